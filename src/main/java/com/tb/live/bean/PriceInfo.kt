/*
 * Holds price settings parsed by Gson, mapping snake_case JSON keys onto camelCase properties, so
 * the key change_count lands in changedCount.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class PriceInfo(
    @SerializedName("can_modify")
    val canModify: Int,
    @SerializedName("now_level")
    val nowLevel: Int,
    @SerializedName("max_price")
    val maxPrice: Int,
    @SerializedName("min_price")
    val minPrice: Int,
    @SerializedName("now_price")
    val nowPrice: Int,
    @SerializedName("change_count")
    val changedCount: Int,
    @SerializedName("day_change_limit")
    val dayChangeLimit: Int
)
