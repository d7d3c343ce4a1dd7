/*
 * Lock state: temporary with an end time and minutes left, permanent, or none.
 */
package com.tb.live.utils

sealed interface TrafficLevelLockState {
    data class Temporary(
        val endTimeMillis: Long,
        val minutesLeft: Long
    ) : TrafficLevelLockState
    data object Permanent : TrafficLevelLockState
    data object None : TrafficLevelLockState
}
