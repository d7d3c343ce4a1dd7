/*
 * A WorkDataEvent whose only data is one nullable Int, num.
 */
package com.tb.live.viewmodel

data class TaskRewardsEvent(val num: Int?) : WorkDataEvent
