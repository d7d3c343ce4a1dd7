/*
 * Restyles ranking tabs as the selection changes. The selected tab's custom text view becomes
 * checked, bold and 19sp. The tab losing selection goes back to unchecked, default typeface and
 * 15sp. Selection also posts the tab's position on the "key_refresh" bus channel.
 */
package com.tb.live.ui.activity

import android.graphics.Typeface

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView

import com.google.android.material.tabs.TabLayout
import com.tb.live.R
import livebus.LiveDataBus

/**
 * @description 排行榜 Tab 切换监听
 **/
class RankTabSelectedListener(val activity: RankActivity): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // This post happens even for tabs without a custom view, while reselecting the current tab
        // posts nothing.
        LiveDataBus.with(Int::class.java, "key_refresh").postValue(tab.position)
        tab.customView?.let { view ->
            val tv = view.findViewById<AppCompatCheckedTextView>(R.id.tab_layout_text_view)!!
            tv.setTextColor(
                AppCompatResources.getColorStateList(
                    activity,
                    R.color.color_rank_tab
                )
            )
            // Both handlers apply the same color state list, so any color difference comes from
            // this checked state.
            tv.isChecked = true
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.textSize = 19F
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            val tv = view.findViewById<AppCompatCheckedTextView>(R.id.tab_layout_text_view)!!
            tv.setTextColor(
                AppCompatResources.getColorStateList(
                    activity,
                    R.color.color_rank_tab
                )
            )
            tv.isChecked = false
            tv.typeface = Typeface.DEFAULT
            tv.textSize = 15F
        }
    }
}
