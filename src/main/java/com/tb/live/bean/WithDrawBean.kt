/*
 * One withdrawal record, where tax is nullable and may be absent.
 */
package com.tb.live.bean

data class WithDrawBean(
    val unit: Float,
    val amount: String,
    val status: Int,
    val create_time: String,
    val coins: Int,
    val id: Int,
    val tax: Int?,
)
