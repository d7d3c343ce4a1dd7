/*
 * Fetches the traffic level data, declared as a non-null result.
 */
package com.tb.live.repo

import com.tb.live.bean.TrafficLevelData

suspend fun fetchTrafficLevelData(): TrafficLevelData {
    val trafficLevel = liveService().getTrafficLevel()
    return trafficLevel.data
}
