/*
 * Wraps a RongCore error code as an exception, defaulting code from it.
 */
package com.tb.live.im

import io.rong.imlib.IRongCoreEnum

data class IMCoreException(
    val value: IRongCoreEnum.CoreErrorCode,
    val code: Int = value.code
) : Exception(value.message)
