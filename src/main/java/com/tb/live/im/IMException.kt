/*
 * Wraps a RongIMClient error code as an exception, defaulting code from it.
 */
package com.tb.live.im

import io.rong.imlib.RongIMClient

data class IMException(
    val value: RongIMClient.ErrorCode,
    val code: Int = value.code
) : Exception(value.message)
