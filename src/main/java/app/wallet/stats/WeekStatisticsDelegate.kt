/*
 * Renders weekly wallet statistics rows, inflating one binding type per row and filling it from
 * each item; the caller's diff callback decides which rows change when a new list arrives.
 */
package app.wallet.stats

import adapter.BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.tb.live.bean.wallet.WeekStatisticsRvItem
import com.tb.live.databinding.ItemMyWalletWeekStatisticsRvBinding
import com.tb.live.ext.toDisplayAmount

class WeekStatisticsDelegate(
    callback: DiffUtil.ItemCallback<WeekStatisticsRvItem>
) : BindingListAdapter<WeekStatisticsRvItem>(callback) {

    override fun bindItem(item: WeekStatisticsRvItem, binding: ViewBinding) {
        val binding = binding as ItemMyWalletWeekStatisticsRvBinding
        binding.dayOfWeek.text = item.dayOfWeekText ?: ""
        binding.dayOfMonth.text = item.dayOfMonthText ?: ""
        // Writes into the existing layout params in pixels, so the bar height follows the item's
        // value.
        binding.columnar.layoutParams.height = item.columnarHeight
        // A null diamond count is shown as 0 after display formatting.
        binding.diamondNum.text = (item.diamondNum ?: 0).toDisplayAmount().toString()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemMyWalletWeekStatisticsRvBinding.inflate(inflater, parent, false)
    }
}
