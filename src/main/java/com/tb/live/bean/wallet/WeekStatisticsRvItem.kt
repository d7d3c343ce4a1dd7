/*
 * Parcelable wallet chart bar for one day. Gson fills every field except columnarHeight, which has
 * no serialized name and is a var so it can be set after parsing.
 */
package com.tb.live.bean.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekStatisticsRvItem(
    @SerializedName("weekday")
    val dayOfWeekText: String?,
    @SerializedName("date")
    val dayOfMonthText: String?,
    var columnarHeight: Int,//柱状图的绝对高度
    @SerializedName("income")
    val diamondNum: Int?//钻石
) : Parcelable
