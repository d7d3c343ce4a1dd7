package com.tb.live.repo

import com.tb.live.entity.HeartBeatAll

/**
 * The value type is a nullable HeartBeatAll, so readers must handle null.
 */
class HeartBeatAllRepo : m1.a_2<HeartBeatAll?>()
