/*
 * Forwards tab changes to BillActivity.setTabEnabled, passing true for the newly selected tab and
 * false for the tab being left. Reselecting a tab does nothing.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

class BillTabListener(
    val activity: BillActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.setTabEnabled(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.setTabEnabled(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
