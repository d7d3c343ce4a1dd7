/*
 * Pairs a channel name with a begin timestamp held as a Long.
 */
package com.tb.live.entity

data class ChargingHandle(val channel: String, val beginTs: Long)
