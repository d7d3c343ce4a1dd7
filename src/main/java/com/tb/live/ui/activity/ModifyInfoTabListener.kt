package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

class ModifyInfoTabListener(
    private val activity: ModifyInfoV2Activity
) : TabLayout.OnTabSelectedListener {

    /**
     * Tab style follows selection state; reselecting changes nothing, so that callback is empty.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
