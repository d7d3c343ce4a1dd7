/*
 * Loads the bundled country list and exposes it through a StateFlow. refreshCountryInfo reads the
 * country.json asset inside withContext, parses it with Moshi plus CountryJsonAdapter, and
 * publishes the result to the flow.
 */
package com.tb.live.repo

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

object LocalCountryRepository {

    /**
     * Starts as an empty list, so collectors see no countries until refreshCountryInfo has run.
     */
    val _countryListFlow: MutableStateFlow<ArrayList<Country>> = MutableStateFlow(arrayListOf())
    val _countryFlow: StateFlow<ArrayList<Country>> = _countryListFlow.asStateFlow()


    fun readCountryJson(): String {
        val sb = StringBuilder()
        try {
            val reader = BufferedReader(
                InputStreamReader(
                    kotlin.collections.F.i().assets.open("country.json")
                )
            )
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Lines are appended without their line breaks.
                sb.append(line)
            }
        } catch (e: Exception) {
            // A read failure is only printed; the text read so far, possibly empty, is still
            // returned and handed to the parser.
            e.printStackTrace()
        }
        return sb.toString()
    }


    suspend fun refreshCountryInfo() = withContext(kotlinx.coroutines.F.b) {
        val moshi = Moshi.Builder()
            .addLast(CountryJsonAdapter())
            .build()
        val type = Types.newParameterizedType(List::class.java, Country::class.java)
        // A null parse result becomes an empty list.
        val localData = moshi.adapter<List<Country>>(type).fromJson(readCountryJson()).orEmpty()
        // The parsed list is copied into a new ArrayList before it is emitted.
        _countryListFlow.emit(ArrayList(localData))
    }


}
