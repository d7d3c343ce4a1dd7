/*
 * A generic wrapper of a message, a code and a nullable T payload.
 */
package com.tb.live.bean

data class BaseBean<T>(
    val msg: String = "",
    val code: Int = 0,
    val data: T? = null
)
