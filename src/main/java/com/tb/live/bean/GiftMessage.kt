/*
 * Generic envelope with an event type, a Long ts and a nullable payload of type T that defaults to
 * null.
 */
package com.tb.live.bean

data class GiftMessage<T>(
    val eventType: Int = 0,
    val ts: Long = 0,
    val data: T? = null
)
