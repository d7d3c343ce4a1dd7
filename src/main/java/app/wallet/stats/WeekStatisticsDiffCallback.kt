/*
 * Reports every old and new item as different in identity and content, so each list update becomes
 * removal of all old rows and insertion of all new ones.
 */
package app.wallet.stats

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.wallet.WeekStatisticsRvItem

class WeekStatisticsDiffCallback : DiffUtil.ItemCallback<WeekStatisticsRvItem>() {
    override fun areItemsTheSame(
        oldItem: WeekStatisticsRvItem,
        newItem: WeekStatisticsRvItem
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: WeekStatisticsRvItem,
        newItem: WeekStatisticsRvItem
    ): Boolean = false
}
