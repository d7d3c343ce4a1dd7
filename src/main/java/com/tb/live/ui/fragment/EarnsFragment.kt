/*
 * Shows an earnings ranking screen with a daily tab (index 0) and a weekly tab (index 1). A tab
 * click stores the index in tabIndex, and refreshTabs updates the description text and radio
 * states, then asks EarningsViewModel to fetch that ranking. Each NewRank that rankData emits goes
 * to bindRank with whatever tabIndex holds at that moment. bindRank fills the rule rows for the
 * active tab, puts the first three users on the podium views and sends the remaining users to the
 * RecyclerView adapter. uiEvent messages are shown as toasts.
 */
package com.tb.live.ui.fragment

import com.tb.live.ext.showToast
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.R
import com.tb.live.adapter.RankUserAdapter
import com.tb.live.adapter.RankUserDiffCallback
import com.tb.live.bean.NewRank
import com.tb.live.bean.RankUser
import com.tb.live.databinding.FragmentEarnsBinding
import com.tb.live.ext.formatCount
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.loadAvatar
import com.tb.live.ext.setLevelIcon
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.setVisibleOrInvisible
import com.tb.live.viewmodel.EarningsViewModel

class EarnsFragment : BaseFragmentV2<FragmentEarnsBinding>() {

    /**
     * Created lazily on first use and attached to the RecyclerView in onViewCreated; it only ever
     * receives rank entries from the fourth one onward.
     */
    private val adapter by lazy { RankUserAdapter(RankUserDiffCallback()) }

    private val viewModel by viewModels<EarningsViewModel>()

    /**
     * Lazy because binding is only usable once the view exists; there are five name/value rows, so
     * daily rule entries beyond the fifth are never shown.
     */
    private val dayRuleViews by lazy {
        listOf(
            Pair(binding.tvRuleName1, binding.tvRuleValue1),
            Pair(binding.tvRuleName2, binding.tvRuleValue2),
            Pair(binding.tvRuleName3, binding.tvRuleValue3),
            Pair(binding.tvRuleName4, binding.tvRuleValue4),
            Pair(binding.tvRuleName5, binding.tvRuleValue5)
        )
    }

    /**
     * The weekly rule area has four rows, so weekly rule entries beyond the fourth are dropped.
     */
    private val weekRuleViews by lazy {
        listOf(
            Pair(binding.weeklyRuleName1, binding.weeklyRuleValue1),
            Pair(binding.weeklyRuleName2, binding.weeklyRuleValue2),
            Pair(binding.weeklyRuleName3, binding.weeklyRuleValue3),
            Pair(binding.weeklyRuleName4, binding.weeklyRuleValue4),
        )
    }

    /**
     * 0 selects the daily ranking and 1 the weekly one; starting at 1 makes the first load weekly.
     */
    var tabIndex = 1

    /**
     * Keeps the radio buttons in step with tabIndex in code rather than relying on click state,
     * then triggers a new fetch for the selected tab.
     */
    private fun refreshTabs() {
        binding.tvDesc.text = if (tabIndex == 0) {
            getString(R.string.rank_desc)
        } else {
            getString(R.string.rank_weekly_desc)
        }
        binding.rbDay.isChecked = tabIndex == 0 // 今日日榜
        binding.rbWeek.isChecked = tabIndex == 1 // 本周周榜
        //默认本周周榜tab展示
        viewModel.fetchRank(tabIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenCreated {
            viewModel.rankData.collect {
                // The tab passed in is read when the data arrives, so the rule section chosen
                // follows the currently selected tab.
                bindRank(tabIndex, it)
            }
        }
        launchWhenCreated {
            viewModel.uiEvent.collect {
                showToast(it)
            }
        }
        binding.rankRecyclerView.setHasFixedSize(true)
        binding.rankRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rankRecyclerView.adapter = adapter
        // Each tab click only changes tabIndex; refreshTabs does all of the UI update and the
        // fetch.
        binding.rbDay.setSafeClick {
            tabIndex = 0
            refreshTabs()
        }
        binding.rbWeek.setSafeClick {
            tabIndex = 1
            refreshTabs()
        }
        // Initial load, using the default tabIndex of 1.
        refreshTabs()
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so it can still reach the fragment's
         * private binding, adapter and rule-view lists.
         */
        private fun EarnsFragment.bindRank(ran: Int, data: NewRank) {
            binding.rankNoDataLayout.setVisibleOrGone(false)
            binding.rankPodium.setVisibleOrGone(true)
            if (ran == 0) {
                // Invisible rather than gone, so the daily rule area keeps its layout space even
                // when empty.
                binding.dayRule.setVisibleOrInvisible(data.desc.isNotEmpty())
                binding.weekRule.setVisibleOrGone(false)
                // Rows are filled by position; with 3 entries, rows 4 and 5 keep whatever text
                // they had before.
                data.desc.forEachIndexed { index, ranDec ->
                    if (dayRuleViews.size > index) {
                        dayRuleViews[index].first.text = ranDec.name
                        dayRuleViews[index].second.text = formatCount(ranDec.value)
                    }
                }
            } else {
                binding.dayRule.setVisibleOrInvisible(false)
                binding.weekRule.setVisibleOrGone(data.desc.isNotEmpty())
                data.desc.forEachIndexed { index, ranDec ->
                    if (weekRuleViews.size > index) {
                        weekRuleViews[index].first.text = ranDec.name
                        weekRuleViews[index].second.text = formatCount(ranDec.value)
                    }
                }
            }
            // An empty ranking hides the whole podium, shows the no-data layout and clears the
            // list.
            if (data.rank.isEmpty()) {
                //空
                binding.rankFirstCrown.setVisibleOrGone(false)
                binding.rankFirstProfile.setVisibleOrGone(false)
                binding.rankFirstName.setVisibleOrGone(false)
                binding.rankFirstIncome.setVisibleOrGone(false)

                binding.rankSecondProfile.setVisibleOrGone(false)
                binding.rankSecondName.setVisibleOrGone(false)
                binding.rankSecondIncome.setVisibleOrGone(false)

                binding.rankThirdProfile.setVisibleOrGone(false)
                binding.rankThirdName.setVisibleOrGone(false)
                binding.rankThirdIncome.setVisibleOrGone(false)

                binding.rankPodium.setVisibleOrGone(false)
                binding.rankNoDataLayout.setVisibleOrGone(true)
                adapter.submitList(ArrayList())
            } else {
                val dataList = arrayListOf<RankUser>()
                //有数据
                binding.rankFirstCrown.setVisibleOrGone(false)
                binding.rankFirstProfile.setVisibleOrGone(false)
                binding.rankFirstName.setVisibleOrGone(false)
                binding.rankFirstIncome.setVisibleOrGone(false)

                binding.rankSecondProfile.setVisibleOrGone(false)
                binding.rankSecondName.setVisibleOrGone(false)
                binding.rankSecondIncome.setVisibleOrGone(false)

                binding.rankThirdProfile.setVisibleOrGone(false)
                binding.rankThirdName.setVisibleOrGone(false)
                binding.rankThirdIncome.setVisibleOrGone(false)
                // With 5 users, indexes 0 to 2 fill first, second and third place, and users 4 and
                // 5 go to dataList.
                data.rank.forEachIndexed { index, rankBean ->
                    when (index) {
                        0 -> {
                            binding.rankFirstCrown.setVisibleOrGone(true)
                            binding.rankFirstProfile.setVisibleOrGone(true)
                            binding.rankFirstName.setVisibleOrGone(true)
                            binding.rankFirstIncome.setVisibleOrGone(true)
                            binding.rankFirstProfile.loadAvatar(rankBean.avatar)
                            binding.rankFirstName.text = rankBean.nickname
                            binding.rankFirstName.setLevelIcon(rankBean.newLevel)
                            binding.rankFirstIncome.text = formatCount(rankBean.units)
                        }

                        1 -> {
                            binding.rankSecondProfile.setVisibleOrGone(true)
                            binding.rankSecondName.setVisibleOrGone(true)
                            binding.rankSecondIncome.setVisibleOrGone(true)
                            binding.rankSecondProfile.loadAvatar(rankBean.avatar)
                            binding.rankSecondName.text = rankBean.nickname
                            binding.rankSecondName.setLevelIcon(rankBean.newLevel)
                            binding.rankSecondIncome.text = formatCount(rankBean.units)
                        }

                        2 -> {
                            binding.rankThirdProfile.setVisibleOrGone(true)
                            binding.rankThirdName.setVisibleOrGone(true)
                            binding.rankThirdName.setLevelIcon(rankBean.newLevel)
                            binding.rankThirdIncome.setVisibleOrGone(true)
                            binding.rankThirdProfile.loadAvatar(rankBean.avatar)
                            binding.rankThirdName.text = rankBean.nickname
                            binding.rankThirdIncome.text = formatCount(rankBean.units)
                        }

                        else -> {
                            //其余数据
                            //原排行版为4开始
                            dataList.add(rankBean)
                        }
                    }
                }
                // The list holds only entries past the top three, so it is empty when there are
                // three or fewer users.
                adapter.submitList(dataList)
            }
        }
    }
}
