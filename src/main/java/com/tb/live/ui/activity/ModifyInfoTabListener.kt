/*
 * Keeps each tab's enabled state in step with selection, through ModifyInfoV2Activity's static
 * setTabEnabled. A tab is enabled when selected and disabled when deselected, and reselecting a
 * tab changes nothing.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

class ModifyInfoTabListener(
    private val activity: ModifyInfoV2Activity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        ModifyInfoV2Activity.setTabEnabled(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        ModifyInfoV2Activity.setTabEnabled(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
