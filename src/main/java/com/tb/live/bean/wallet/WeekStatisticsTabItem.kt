/*
 * Gson-mapped tab pairing a type string with its list of WeekFragmentItem entries.
 */
package com.tb.live.bean.wallet

import com.google.gson.annotations.SerializedName

data class WeekStatisticsTabItem(
    val type: String?,
    @SerializedName("week_items")
    var fragmentItems: List<WeekFragmentItem>?,
)
