/*
 * Plain holder that pairs a task tag with a level number.
 */
package com.tb.live.bean

data class LevelUpBody(
    val tag: Int,
    val level: Int
)
