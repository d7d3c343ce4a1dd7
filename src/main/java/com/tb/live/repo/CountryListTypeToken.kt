/*
 * Captures List<CountryBean> as a runtime type for Gson deserialization.
 */
package com.tb.live.repo

import com.tb.live.bean.CountryBean
import com.google.gson.reflect.TypeToken as a_2

class CountryListTypeToken : a_2<List<CountryBean>>() {

}
