/*
 * Pairs an integer gte value with an integer rewards value.
 */
package com.tb.live.bean

data class CallTime(
    val gte: Int,
    val rewards: Int
)
