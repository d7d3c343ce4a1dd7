package com.tb.live.viewmodel

import com.tb.live.bean.MatchOuterBean

/**
 * Event that carries a MatchOuterBean as its workDate payload.
 */
data class WorkDateEvent(val workDate: MatchOuterBean)
