/*
 * Unread badge on a TabLayout tab: the tab whose text equals [title] shows [count] as a badge,
 * and the badge is hidden when the count is 0 or less.
 */
package com.tb.live.ui.activity

import com.google.android.material.tabs.TabLayout

fun TabLayout.setHavDot(title: String, count: Int) {
    val tab = (0 until tabCount).mapNotNull { getTabAt(it) }.firstOrNull { it.text == title } ?: return
    if (count > 0) {
        tab.orCreateBadge.apply {
            number = count
            isVisible = true
        }
    } else {
        tab.removeBadge()
    }
}
