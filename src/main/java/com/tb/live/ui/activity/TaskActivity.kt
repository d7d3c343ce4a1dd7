/*
 * Shows task tabs on a pager: a new-user tab only for new accounts, then daily and weekly tabs,
 * opening at the tab given by the "index" extra. While alive, the activity is registered with
 * CallBoostManager and shows a boost banner when onRefresh reports a multiplier above 1. A static
 * helper enables or disables the parts of a tab's custom view.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityTaskBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ui.fragment.TaskTabDailyFragment
import com.tb.live.ui.fragment.TaskTabNewFragment
import com.tb.live.ui.fragment.TaskTabWeeklyFragment
import com.tb.live.utils.BoostResult
import com.tb.live.utils.CallBoostManager

class TaskActivity : BindingActivity<ActivityTaskBinding>(), BoostResult {
    /**
     * The index counts from the first tab actually added, so for an account that is not new, 0 is
     * the daily tab.
     */
    private val initialTab : Int by lazy { intent.getIntExtra("index", 0) }
    override fun initViews() {
        setupWindowInsets(true, true)
        binding.back.setSafeClick {
            finish()
        }
        binding.titleBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarHeights.getActivityStatusBarHeight(
                this@TaskActivity
            )
        }

        val fragmentList = arrayListOf<Pair<String, Fragment>>().apply {
            if (session.SessionHolder.current().account.isNew) {
                add(getString(R.string.task_tab_new) to TaskTabNewFragment())
            }
            add(getString(R.string.task_tab_daily) to TaskTabDailyFragment())
            add(getString(R.string.task_tab_weekly) to TaskTabWeeklyFragment())
        }
        binding.vp.apply {
            // With two or three tabs, the limit equals the count, so every page stays alive.
            offscreenPageLimit = fragmentList.size
            adapter = TabFragmentAdapter(this@TaskActivity, fragmentList, 3)
        }
        binding.tabLayout.addOnTabSelectedListener(TaskTabSelectedListener(this))
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, pos ->
            tab.text = fragmentList[pos].first
        }.attach()
        binding.vp.currentItem = initialTab
        CallBoostManager.register(this)
    }

    companion object{
        @JvmStatic
        fun setTabEnabled(tab: TabLayout.Tab, enabled: Boolean) {
            // Does nothing when the tab has no custom view or when a child id is missing.
            val customView = tab.customView
            // 设置容器本身的可用状态
            customView?.findViewById<View>(R.id.task_tab_layout)?.isEnabled = enabled
            // 设置文字的可用状态
            customView?.findViewById<View>(R.id.text)?.isEnabled = enabled
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so the manager drops this activity once it is
        // destroyed.
        CallBoostManager.unregister(this)
    }

    override fun onRefresh(duration: String, multiplier: Float) {
        // For example, a multiplier of 1.0 hides the banner, while 1.5 shows it with HTML text
        // formatted from the duration and the multiplier.
        if (multiplier<=1f){
            setVisibleOrGone(binding.layoutBoost.root,false)
        }else{
            setVisibleOrGone(binding.layoutBoost.root,true)
            binding.layoutBoost.tvBoost.text = HtmlCompat.fromHtml(AppUtils.formatBoostWarning(this,duration,multiplier),HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
