/*
 * Tab listener of TaskActivity: the selected tab's custom view is enabled and the tab being left is
 * disabled, which switches their styles. Reselecting a tab does nothing.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

class TaskTabSelectedListener(private val activity: TaskActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        TaskActivity.setTabEnabled(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TaskActivity.setTabEnabled(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
