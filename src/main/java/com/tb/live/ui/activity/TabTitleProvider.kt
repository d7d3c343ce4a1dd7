/*
 * Tab titles for a TabLayoutMediator: the tab at each position gets the title at that index. The
 * mode is the TabLayout mode its screen passes along with the titles.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleProvider(private val mode: Int, private val titles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
