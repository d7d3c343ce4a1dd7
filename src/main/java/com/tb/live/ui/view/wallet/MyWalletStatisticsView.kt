/*
 * Displays weekly statistics as tabs, and each tab's fragmentItems become ViewPager2 pages backed
 * by WalletWeekStatisticsFragment. updateData rebuilds the tabs and opens tab 0 on its last page.
 * Selecting a tab recreates the adapter, because the adapter reads data and the selected tab
 * position live. Reaching page 0 saves the tab and its page count and calls loadMoreCallback.
 * updateDataWithMore then uses those saved values to position the pager in the larger list.
 */
package com.tb.live.ui.view.wallet

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tb.live.bean.wallet.WeekStatisticsTabItem
import com.tb.live.databinding.ItemMyWalletStatisticsTabBinding
import com.tb.live.databinding.ViewMyWalletStatisticsBinding
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.WalletWeekStatisticsFragment

class MyWalletStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMyWalletStatisticsBinding.inflate(LayoutInflater.from(context), this, true)

    //统计数据源
    private var data: MutableList<WeekStatisticsTabItem> = mutableListOf()

    /**
     * [moreTabIndex] [moreVpSize]：请求当前tab的更多数据时，
     * 需要保存当前的 tabIndex、vpSize，用于加载完毕后更新 VP
     * */
    private var moreTabIndex = 0
    /**
     * Holds the page count from before the extra data arrives; updateVpWithMore subtracts it to
     * find how many pages were added.
     */
    private var moreVpSize = 0
    /**
     * Invoked by loadMore when page 0 is selected; while null, nothing is requested.
     */
    var loadMoreCallback: (() -> Unit)? = null

    init {
        initViews()
    }

    private fun initViews() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                updateVp(binding.tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChange(binding.tabLayout.selectedTabPosition, position)
                loadMore(position)
            }
        })

        binding.leftArrow.setSafeClick {
            with(binding.vp) {
                if (currentItem > 0) {
                    currentItem -= 1
                }
            }
        }
        binding.rightArrow.setSafeClick {
            val selectedTab = binding.tabLayout.selectedTabPosition
            with(binding.vp) {
                // The upper bound comes from the selected tab's page count, so the arrow cannot
                // move past its last page.
                if (currentItem < getVpSize(selectedTab) - 1) {
                    currentItem += 1
                }
            }
        }
    }

    //vpIndex为0，即左滑到底，执行加载操作
    private fun loadMore(vpIndex: Int) {
        // Fires every time page 0 becomes selected, so swiping back to it sends another request.
        if (vpIndex == 0) {
            moreTabIndex = binding.tabLayout.selectedTabPosition
            moreVpSize = getVpSize(moreTabIndex)
            loadMoreCallback?.invoke()
        }
    }

    private fun obtainAdapter(): FragmentStateAdapter {
        // The view must be created with a FragmentActivity context, otherwise this cast throws
        // ClassCastException.
        return object : FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount(): Int {
                val selectedTab = binding.tabLayout.selectedTabPosition
                return getVpSize(selectedTab)
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = WalletWeekStatisticsFragment()
                val selectedTab = binding.tabLayout.selectedTabPosition
                val bundle = Bundle()
                // A null fragmentItems puts a null argument; position stays in range because
                // getItemCount uses the same tab's list.
                bundle.putParcelable("week_fragment_item", data[selectedTab].fragmentItems?.get(position))
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    private fun getVpSize(selectedTab: Int): Int {
        // A null item list counts as zero pages; selectedTab must be a valid index into data, so a
        // position of -1 with no tab selected would throw.
        return data[selectedTab].fragmentItems?.size ?: 0
    }

    private fun onPageChange(tabIndex: Int, vpIndex: Int) {
        updateArrows(tabIndex, vpIndex)
        updateWeeklyTotalNum(tabIndex, vpIndex)
    }

    private fun updateArrows(tabIndex: Int, vpIndex: Int) {
        val vpSize = getVpSize(tabIndex)
        // Both conditions must hold to hide the arrows outright; for an empty tab updateVp passes
        // -1, so both are hidden, while 4 pages at index 3 show only the left arrow.
        val isInvalid = vpSize <= 0 && vpIndex < 0
        binding.leftArrow.isVisible = !isInvalid && vpIndex > 0
        binding.rightArrow.isVisible = !isInvalid && vpIndex < vpSize - 1
    }

    private fun updateTab(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView
        customView?.isEnabled = selected
    }

    private fun updateTabLayout() {
        with(binding.tabLayout) {
            removeAllTabs()
            val layoutInflater = LayoutInflater.from(context)
            data.forEachIndexed { index, item ->
                val customView = ItemMyWalletStatisticsTabBinding.inflate(layoutInflater).root
                // isEnabled marks the selected tab; tab 0 starts enabled because the first addTab
                // also selects it, which fires onTabSelected.
                customView.isEnabled = index == 0
                customView.text = item.type ?: ""
                val tab = newTab().apply {
                    this.customView = customView
                }
                addTab(tab)
            }
        }
    }

    private fun updateVp(tabIndex: Int) {
        val vpSize = getVpSize(tabIndex)
        with(binding.vp) {
            adapter = obtainAdapter()
            if (vpSize > 0) {
                // Opens on the last page, e.g. 4 pages gives item 3; an empty tab skips this and
                // onPageChange gets -1.
                setCurrentItem(vpSize - 1, false)
            }
        }
        onPageChange(tabIndex, vpSize - 1)
    }

    private fun updateVpWithMore(tabIndex: Int, moreSize: Int) {
        val vpSize = getVpSize(tabIndex)
        // If the new pages are prepended, this is the page that was at 0: 3 pages before and 8 now
        // gives index 5, and no growth gives 0.
        val index = if (vpSize - moreSize <= 0) 0 else vpSize - moreSize
        with(binding.vp) {
            adapter = obtainAdapter()
            if (vpSize > 0) {
                setCurrentItem(index, false)
            }
        }
        onPageChange(tabIndex, index)
    }

    private fun updateWeeklyTotalNum(tabIndex: Int, vpIndex: Int) {
        // Index -1 from an empty tab leaves the previous total on screen.
        if (vpIndex < 0) return
        val weekTotal = data[tabIndex].fragmentItems?.get(vpIndex)?.weekTotal ?: 0
        binding.weeklyTotalNum.text = applyCoinRatio(weekTotal).toString()
    }

    fun updateData(data: MutableList<WeekStatisticsTabItem>) {
        this.data = data
        if (this.data.isEmpty()) {
            // Only hides the view; tabs and pager keep showing the earlier data.
            binding.root.visibility = GONE
            return
        }
        binding.root.visibility = VISIBLE
        updateTabLayout()
        updateVp(0)
    }

    fun updateDataWithMore(data: MutableList<WeekStatisticsTabItem>) {
        this.data = data
        if (this.data.isEmpty()) {
            binding.root.visibility = GONE
            return
        }
        binding.root.visibility = VISIBLE
        // Tabs are not rebuilt, so the saved tab index must still match the new list.
        updateVpWithMore(this.moreTabIndex, this.moreVpSize)
    }

}
