/*
 * Shows a list of weekly wallet statistics that comes in through the fragment's arguments under
 * the key "week_fragment_item".
 */
package com.tb.live.ui.fragment

import app.wallet.stats.WeekStatisticsDelegate
import app.wallet.stats.WeekStatisticsDiffCallback
import android.os.Bundle
import android.view.View
import com.tb.live.bean.wallet.WeekFragmentItem
import com.tb.live.databinding.FragmentMyWalletWeekStatisticsBinding

class WalletWeekStatisticsFragment : BaseFragmentV2<FragmentMyWalletWeekStatisticsBinding>() {
    private val adapter by lazy {
        WeekStatisticsDelegate(WeekStatisticsDiffCallback())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
        // Missing arguments or a missing item fall back to an empty WeekFragmentItem, and null
        // rvItems fall back to an empty list, so the screen still renders with no rows.
        val item =
            arguments?.getParcelable<WeekFragmentItem>("week_fragment_item")
                ?: WeekFragmentItem(emptyList(), 0)
        adapter.submitList(item.rvItems ?: emptyList())
    }

}
