package com.tb.live.bean

/**
 * Every field has a default, so it builds with no arguments, and code is mutable.
 */
data class CountryBean(
    val en: String = "",
    var code: String = "1",
    val locale: String = "",
    val emoji: String = ""
)
