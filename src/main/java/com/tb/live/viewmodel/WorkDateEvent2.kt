package com.tb.live.viewmodel

import com.tb.live.bean.MatchOuterBean

/**
 * Wraps one MatchOuterBean; its toString labels the value WorkDateEvent.
 */
data class WorkDateEvent2(val workDate: MatchOuterBean) {
    override fun toString(): String = "WorkDateEvent(workDate=$workDate)"
}
