/*
 * Extends TBABaseBean with a single eisner value for an incoming-call event.
 */
package com.tb.live.bean

data class CallInNotification(
    val eisner: String,
): TBABaseBean()
