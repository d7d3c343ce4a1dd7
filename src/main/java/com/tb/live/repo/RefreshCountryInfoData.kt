/*
 * Loads the country list from JSON once, removes duplicates and sorts it by its en name, then
 * publishes it to countryListFlow.
 */
package com.tb.live.repo

import com.google.gson.reflect.TypeToken
import com.tb.live.bean.CountryBean
import com.tb.live.ext.JsonUtil

suspend fun LocalCountryRepository.refreshCountryInfoData() {
    // A non-empty flow means the list is already loaded. A parse failure emits nothing, so the
    // next call tries again.
    if (LocalCountryRepository.countryListFlow.value.isNotEmpty()) return
    runCatching {
        // Entries with en "Chad", "Benin", "Chad" become ["Benin", "Chad"], and the first Chad is
        // the one kept.
        JsonUtil.fromJson<List<CountryBean>>(
            LocalCountryRepository.readCountryJson(), object : TypeToken<List<CountryBean>>() {}.type
        )
    }.getOrNull()?.let { countryList ->
        val list = countryList.distinctBy { it.en }.sortedWith(
            Comparator { o1, o2 ->
                o1.en.compareTo(o2.en)
            })
        LocalCountryRepository.countryListFlow.emit(list as MutableList<CountryBean>)
    }
}
