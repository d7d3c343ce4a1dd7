/*
 * Hosts two pages, followed and followers, in a ViewPager2 that two header buttons switch between.
 * initData fills the pager, registers the page change callback and opens the tab given in the
 * intent extra. A button click calls selectTab to restyle both buttons, then moves the pager.
 * selectTab expects 0 or 1, and any other index leaves both buttons unhighlighted.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import com.tb.live.R
import com.tb.live.databinding.ActivityFriendsBinding
import com.tb.live.dialog.TabFragmentAdapter
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.friends.FollowedFragment
import com.tb.live.ui.fragment.friends.FollowerFragment

class FriendsActivity : BindingActivity<ActivityFriendsBinding>() {
    val pageChangeCallback = FriendsPageChangeCallback(this)

    override fun initViews() {
        setupWindowInsets(true, true)
        // Sets the back button's top margin to the status bar height so the button sits below the
        // bar.
        binding.backBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarHeights.getActivityStatusBarHeight(this@FriendsActivity)
        }

    }

    fun selectTab(index: Int) {
        binding.followedBtn.setBackgroundResource(if (index == 0) R.drawable.shape_button_selected else 0)
        binding.followerBtn.setBackgroundResource(if (index == 1) R.drawable.shape_button_selected else 0)

        binding.followedBtn.setTextColor(if (index == 0) "#37305D".toColorInt() else "#9090B2".toColorInt())
        binding.followerBtn.setTextColor(if (index == 1) "#37305D".toColorInt() else "#9090B2".toColorInt())
    }

    override fun initClick() {
        binding.backBtn.setSafeClick { finish() }
        binding.followedBtn.setSafeClick {
            selectTab(0)
            // Passing false jumps to the page without the scroll animation.
            binding.viewPager2.setCurrentItem(0, false)
        }

        binding.followerBtn.setSafeClick {
            selectTab(1)
            binding.viewPager2.setCurrentItem(1, false)
        }

    }

    override fun initData() {
        val list = listOf(
            FollowedFragment(),
            FollowerFragment()
        )

        val adapter = TabFragmentAdapter(this, list, 3)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)

        // The caller's extra picks the opening page; with no extra, page 0 (followed) opens.
        val tab = intent.getIntExtra("data_tab_index", DEFAULT_TAB)
        binding.viewPager2.setCurrentItem(tab)
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
