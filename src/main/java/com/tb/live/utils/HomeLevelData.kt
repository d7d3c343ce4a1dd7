/*
 * String keys for the home level filter tabs, matched by
 * HomeLevelFilterHelper.filterConversations.
 */
package com.tb.live.utils

object HomeLevelData {
    const val levelAll = "all"
    const val levelIntimate = "intimate"
    const val levelNew = "new"
    const val levelLv2 = "lv2"
    const val levelLv3 = "lv3"
    const val levelLv4To5 = "lv4_5"
    const val levelLv6To8 = "lv6_8"
}
