/*
 * Forwards TabLayout selection changes to the host fragment's setTabEnabled, passing true for the
 * newly selected tab and false for the tab left; reselection does nothing.
 */
package com.tb.live.ui.fragment

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val host: ModifyPhotoVideoFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        host.setTabEnabled(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        host.setTabEnabled(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
