package com.tb.live.bean

/**
 * 电话呼叫状态
 */
data class RealCallState(
    val status: Int,
    val coins: Int,
) {
}
