/*
 * Shows call and match history as two pages in a ViewPager2 with two tab buttons above it. Tapping
 * a button restyles the tabs through selectTab and then jumps to its page, while page changes on
 * the pager go to CallHistoryPageListener. From initViews until onDestroy the activity stays
 * registered with CallBoostManager, which feeds a duration and price into onRefresh to show or
 * hide the boost banner.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.databinding.ActivityCallHistoryBinding
import com.tb.live.dialog.TabFragmentAdapter
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.formatBoostWarning
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ui.fragment.callhistory.CallFragment
import com.tb.live.ui.fragment.callhistory.MatchFragment
import com.tb.live.utils.BoostResult
import com.tb.live.utils.CallBoostManager

/**
 * @description 通话/匹配历史
 */
class CallHistoryActivity :
    BindingActivity<ActivityCallHistoryBinding>(),
    BoostResult {

    private val pageChangeCallback = CallHistoryPageListener(this)

    override fun initClick() {
        binding.backBtn.setSafeClick {
            finish()
        }
        binding.callBtn.setSafeClick {
            selectTab(0)
            // Passing false switches straight to the page with no scroll animation.
            binding.viewPager2.setCurrentItem(0, false)
        }
        binding.matchBtn.setSafeClick {
            selectTab(1)
            binding.viewPager2.setCurrentItem(1, false)
        }
    }

    override fun initData() {
        val fragments = listOf(
            CallFragment(),
            MatchFragment(),
        )

        binding.viewPager2.adapter = TabFragmentAdapter(this, fragments, 2)
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initViews() {
        setupWindowInsets(true, true)

        // 设置返回键
        binding.backBtn.layoutParams = (binding.backBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin is set to the status bar height so the back button sits below the
            // status bar.
            topMargin = StatusBarHeights.getActivityStatusBarHeight(this@CallHistoryActivity)
        }

        // 注册开心果返回监听器
        CallBoostManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销开心果返回监听器
        CallBoostManager.unregister(this)
    }

    /**
     * 设置开心果状态
     */
    override fun onRefresh(duration: String, price: Float) {
        // A price of 1 or less hides the banner; a price of 1.5 shows it, with the
        // formatBoostWarning HTML rendered in legacy mode.
        if (price <= 1) {
            binding.layoutBoost.root.setVisibleOrGone(false)
        } else {
            binding.layoutBoost.root.setVisibleOrGone(true)
            binding.layoutBoost.tvBoost.text = HtmlCompat.fromHtml(formatBoostWarning(duration, price), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun selectTab(index: Int) {
        // Resource 0 clears the background, so only the tab matching index keeps the selected
        // shape; an index other than 0 or 1 leaves both tabs unselected.
        binding.callBtn.setBackgroundResource(if (index == 0) R.drawable.shape_button_selected else 0)
        binding.matchBtn.setBackgroundResource(if (index == 1) R.drawable.shape_button_selected else 0)
        binding.callBtn.setTextColor(if (index == 0) Color.parseColor("#37305D") else Color.parseColor("#9090B2"))
        binding.matchBtn.setTextColor(if (index == 1) Color.parseColor("#37305D") else Color.parseColor("#9090B2"))
    }

}
