/*
 * Carries a single Int tag as an immutable data class.
 */
package com.tb.live.bean

data class DailyCallBody(
        val tag: Int
)
