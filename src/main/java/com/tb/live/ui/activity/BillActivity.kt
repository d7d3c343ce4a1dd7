/*
 * Shows a bill screen with seven tabs, each backed by a fragment: six text fragments keyed by a
 * category string and one task record list. Swiping is turned off, so tapping a tab is the only
 * way to change pages. Each tab gets a centred custom text view whose look comes from selector
 * resources.
 */
package com.tb.live.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityBillBinding
import com.tb.live.ui.fragment.BillFragment
import com.tb.live.ui.fragment.MVVMFragment

class BillActivity : BindingActivity<ActivityBillBinding>()  {

    override fun initViews() {
        binding.billBack.setOnClickListener {
            finish()
        }
        // 文本片段
        val fragments = arrayListOf<MVVMFragment<*, *>>(
            BillFragment("rtc"),
            BillFragment("gift"),
            BillFragment("task"),
            BillFragment("admin"),
            BillFragment("recharge"),
            BillFragment("invite"),
            BillFragment("activity")
        )

        // Titles are read by position in the mediator callback, so this list must keep the same
        // length and order as the fragments above.
        val tabTitles = arrayListOf<String>(
            getString(R.string.call),
            getString(R.string.gift),
            getString(R.string.task),
            getString(R.string.admin),
            getString(R.string.recharge),
            getString(R.string.invite),
            getString(R.string.activity)
        )

        // 填充pager
        binding.billViewPager.apply {
            // With swiping off, the pager changes page only when a tab is tapped.
            isUserInputEnabled = false
            adapter = TabFragmentAdapter(
                this@BillActivity, fragments, 0
            )
        }

        // 监听
        binding.billTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.run {

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // 依附
        TabLayoutMediator(
            binding.billTabLayout,
            binding.billViewPager,
            true
        ) { tab, position ->
            tab.customView = TextView(this).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                // The colour and background are selector resources, so a tab's look follows its
                // selected and pressed state without any code in the tab listener.
                setTextColor(ContextCompat.getColorStateList(context, R.color.selector_main_text))
                background = ResourcesCompat.getDrawable(resources, R.drawable.selector_item, null)

                isClickable = false
                isFocusable = true

                text = tabTitles[position]
            }
        }.attach()
    }

    /**
     * Finds a child with the text id inside the tab's custom view and sets its enabled state;
     * nothing happens when the tab has no custom view or no such child.
     */
    fun setTabEnabled(tab: TabLayout.Tab, enable: Boolean) {
        tab.customView?.let { view ->
            view.findViewById<View>(R.id.text)?.isEnabled = enable
        }
    }

}
