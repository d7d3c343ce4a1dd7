/*
 * Bridges TabLayout events to BillActivity, enabling the tab just selected and disabling the one
 * being left; reselecting does nothing.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

class BillTabSelectionListener(private val activity: BillActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabEnabled(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabEnabled(tab, false)
    }
}
