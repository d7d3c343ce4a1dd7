/*
 * Gson maps the JSON keys day_items and week_total to per-day items and a week total, and either
 * is left null when its key is absent.
 */
package com.tb.live.bean.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekFragmentItem(
    @SerializedName("day_items")
    val rvItems: List<WeekStatisticsRvItem>?,
    @SerializedName("week_total")
    val weekTotal: Int?
) : Parcelable
