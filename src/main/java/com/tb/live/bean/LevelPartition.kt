/*
 * Gson-mapped price band whose JSON keys differ from the property names, such as level_new for
 * newLevel and week_income for leastWeekIncome. equals and hashCode are overridden together, so
 * two bands with the same price, levels and weekly income act as one key in hash-based sets and
 * maps.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class LevelPartition(@SerializedName("price") val price: Int,
                          @SerializedName("max_price") val maxPrice: Int,
                          @SerializedName("min_price") val minPrice: Int,
                          @SerializedName("old_level") val oldLevel: Int,
                          @SerializedName("level_new") val newLevel: Int,
                          @SerializedName("week_income") val leastWeekIncome: Int){
    /**
     * Equality compares price, oldLevel, newLevel and leastWeekIncome, the fields hashCode folds;
     * maxPrice and minPrice never affect it.
     */
    override fun equals(other: Any?): Boolean {
        // The is-check rejects null and other types, then smart-casts other so that its fields can
        // be read.
        return other != null && other is LevelPartition && other.oldLevel == oldLevel &&
                other.price == price && other.newLevel == newLevel && other.leastWeekIncome == leastWeekIncome
    }

    /**
     * Folds the four fields with the 31 multiplier: price 10, oldLevel 1, newLevel 2 and
     * leastWeekIncome 0 give ((10*31+1)*31+2)*31+0 = 298933. Int overflow just wraps, which still
     * yields a usable hash.
     */
    override fun hashCode(): Int {
        var result = price
        result = 31 * result + oldLevel
        result = 31 * result + newLevel
        result = 31 * result + leastWeekIncome
        return result
    }
}
