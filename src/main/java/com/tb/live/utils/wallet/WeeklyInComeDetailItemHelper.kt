/*
 * Prepares weekly income statistics for a bar chart. initTabItemColumnarMaxHeight walks every tab
 * and its fragment items, then sets each row's columnarHeight in place. Heights are scaled against
 * the largest diamondNum within that same row list. merge puts fragment items from a second list
 * in front of the existing ones, but it does not recompute heights.
 */
package com.tb.live.utils.wallet

import com.tb.live.bean.wallet.WeekStatisticsRvItem
import com.tb.live.bean.wallet.WeekStatisticsTabItem
import com.tb.live.ext.dpToPx

object WeeklyInComeDetailItemHelper {
    /**
     * The height is diamondNum divided by maxDiamondNum, multiplied by 151 dp in pixels, then
     * truncated to Int. For example, a max of 200 and a value of 50 give a quarter of the 151 dp
     * height. A zero max or zero value returns 0 and avoids division by zero.
     */
    private fun getItemColumnarHeight(maxDiamondNum: Int, diamondNum: Int): Int {
        if (maxDiamondNum == 0 || diamondNum == 0) return 0
        return ((diamondNum.toFloat() / maxDiamondNum) * 151f.dpToPx()).toInt()
    }

    private fun initRvItemColumnarMaxHeight(weekStatisticsRvItems: List<WeekStatisticsRvItem>?) {
        val maxDiamondNum = obtainMaxDiamondNum(weekStatisticsRvItems)
        weekStatisticsRvItems?.forEach {
            it.columnarHeight = getItemColumnarHeight(maxDiamondNum, it.diamondNum ?: 0)
        }
    }

    private fun obtainMaxDiamondNum(weekStatisticsRvItems: List<WeekStatisticsRvItem>?): Int {
        // A null diamondNum counts as 0. A null or empty list gives 0, so every bar in that list
        // ends up with height 0.
        return weekStatisticsRvItems?.maxByOrNull { it.diamondNum ?: 0 }?.diamondNum ?: 0
    }

    fun initTabItemColumnarMaxHeight(weekStatisticsTabItems: List<WeekStatisticsTabItem>?) {
        weekStatisticsTabItems?.forEach { tabItem ->
            tabItem.fragmentItems?.forEach { fragmentItem ->
                initRvItemColumnarMaxHeight(fragmentItem.rvItems)
            }
        }
    }

    /**
     * For each pair of tabs with the same type, the new fragment items go first. If moreItems
     * holds two tabs of one type, both sets are prepended one after the other.
     */
    fun merge(originItems: List<WeekStatisticsTabItem>, moreItems: List<WeekStatisticsTabItem>) {
        originItems.forEach { originItem ->
            moreItems.forEach { moreItem ->
                if (originItem.type == moreItem.type) {
                    val originFragmentItems = originItem.fragmentItems ?: emptyList()
                    val moreFragmentItems = moreItem.fragmentItems ?: emptyList()
                    originItem.fragmentItems = moreFragmentItems + originFragmentItems
                }
            }
        }
    }
}
