/*
 * Immutable value pairing a boost's total duration with its weighting multiplier.
 */
package com.tb.live.bean

data class BoostBean(
    val duration: Long, //boost的总时长
    val magnification: Float, //boost的加权倍数
)
