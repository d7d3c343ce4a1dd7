/*
 * Generic envelope of event type, timestamp and payload, defaulting to -1, -1L and null.
 */
package com.tb.live.bean

data class RongBaseBean <T>(
        val eventType:Int  = -1,
        val ts:Long = -1L,
        val data:T? =null
)
