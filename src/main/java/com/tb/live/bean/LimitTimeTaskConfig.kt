/*
 * Plain holder for an active flag, two level values and a now timestamp.
 */
package com.tb.live.bean

data class LimitTimeTaskConfig(
    val active: Boolean,
    val level: Int,
    val level2: Int,
    val now: Long,
)
