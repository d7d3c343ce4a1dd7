/*
 * Shows a tabbed pager of rank fragments, currently a single earnings tab. The starting step is
 * read from the intent and handed to every fragment. A TabLayoutMediator binds the tab strip to
 * the ViewPager2, and a tab selection listener reacts when the user changes tabs.
 */
package com.tb.live.ui.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityRankBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.ActivityCallbacks
import com.tb.live.ui.fragment.EarnsFragment

class RankActivity : BindingActivity<ActivityRankBinding>() {

    companion object {
        private const val START_TAB = 0
    }

    override fun isApplyAnchorLoad(): Boolean = true

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout, ActivityCallbacks(7))
        // A missing step extra falls back to START_TAB, which is 0.
        val step = intent.getIntExtra("step", START_TAB)
        val tabs = arrayListOf(R.string.earnings)
        // Each fragment in the array gets its own Bundle holding the same step before the array is
        // spread into the list given to the adapter.
        val fragments = arrayListOf(*arrayOf(EarnsFragment()).apply {
            forEach {
                it.arguments = Bundle().apply {
                    putInt("step", step)
                }
            }
        })
        binding.apply {
            back.setSafeClick(ActionHandler(this@RankActivity, 12))
            // With saving disabled, the pager does not restore its own saved state, such as the
            // current page, after the activity is recreated.
            viewPager2.isSaveEnabled = false
            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager2.adapter = TabFragmentAdapter(this@RankActivity, fragments, 2)
            // Passing true turns on autoRefresh, so the tabs are rebuilt when the adapter's data
            // changes; attach must run after the adapter is set, or it throws.
            TabLayoutMediator(
                tabLayout,
                viewPager2,
                true,
                { tab, position -> tab.setText(tabs[position]) }
            ).attach()
            tabLayout.addOnTabSelectedListener(RankTabSelectedListener(this@RankActivity))
        }
    }

}
