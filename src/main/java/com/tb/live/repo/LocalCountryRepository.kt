/*
 * Loads the bundled country list and exposes it through a StateFlow. refreshCountryInfo reads the
 * country.json asset on the IO dispatcher, parses it and publishes the result to the flow.
 */
package com.tb.live.repo

import com.tb.live.bean.CountryBean
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import com.tb.live.utils.GsonHelper

object LocalCountryRepository {

    /**
     * Starts as an empty list, so collectors see no countries until refreshCountryInfo has run.
     */
    val countryListFlow: MutableStateFlow<List<CountryBean>> = MutableStateFlow(arrayListOf())
    val countryFlow: StateFlow<List<CountryBean>> = countryListFlow.asStateFlow()

    /** The loaded countries with the one of the device's region (null when it is not listed). */
    data class CountriesSnapshot(val list: List<CountryBean>, val current: CountryBean?)

    val countriesFlow: Flow<CountriesSnapshot> = countryFlow.map { list ->
        CountriesSnapshot(list, list.firstOrNull { it.locale.equals(Locale.getDefault().country, ignoreCase = true) })
    }

    fun readCountryJson(): String {
        val sb = StringBuilder()
        try {
            BufferedReader(
                InputStreamReader(
                    com.tb.live.LiveApplication.instance.assets.open("country.json")
                )
            ).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are appended without their line breaks.
                    sb.append(line)
                }
            }
        } catch (e: Exception) {
            // A read failure is only printed; the text read so far, possibly empty, is still
            // returned and handed to the parser.
            e.printStackTrace()
        }
        return sb.toString()
    }

    /** Loads the bundled country list (once) into countryListFlow. */
    suspend fun refreshCountryInfo() = withContext(Dispatchers.IO) { refreshCountryInfoData() }

    /*
     * Loads the country list from JSON once, removes duplicates and sorts it by its en name, then
     * publishes it to countryListFlow.
     */

    suspend fun refreshCountryInfoData() {
        // A non-empty flow means the list is already loaded. A parse failure emits nothing, so the
        // next call tries again.
        if (LocalCountryRepository.countryListFlow.value.isNotEmpty()) return
        runCatching {
            // Entries with en "Chad", "Benin", "Chad" become ["Benin", "Chad"], and the first Chad is
            // the one kept.
            GsonHelper.fromJson<List<CountryBean>>(
                LocalCountryRepository.readCountryJson(), object : TypeToken<List<CountryBean>>() {}.type
            )
        }.getOrNull()?.let { countryList ->
            val list = countryList.distinctBy { it.en }.sortedWith(
                Comparator { o1, o2 ->
                    o1.en.compareTo(o2.en)
                })
            LocalCountryRepository.countryListFlow.emit(list)
        }
    }
}
