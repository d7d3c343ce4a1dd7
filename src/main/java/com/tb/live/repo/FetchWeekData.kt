/*
 * Fetches the anchor level configuration and returns it as week data.
 */
package com.tb.live.repo

import com.tb.live.bean.WeekData

suspend fun fetchWeekData(): WeekData? {
    val anchorLevelConf = liveService().getAnchorLevelConf()
    return anchorLevelConf.data
}
