/*
 * Describes a country by name and code; icon and isChecked stay mutable.
 */
package com.tb.live.entity

data class CountryConfig(
    val name: String = "",
    val code: String = "",
    var icon: String = "",
    var isChecked: Boolean = false,
)
