/*
 * Traffic level screen state: whether the level data is loading, and the last loaded data.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.TrafficLevelData

data class TrafficLevelState(
    val isLoading: Boolean,
    val data: TrafficLevelData?,
)
