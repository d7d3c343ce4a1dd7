/*
 * Wraps a single non-null msg string; equality compares only that string.
 */
package com.tb.live.entity

data class MsgResult(
        val msg: String,
)
