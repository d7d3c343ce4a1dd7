/*
 * Pairs a user uid with a type string; count defaults to 1 when omitted.
 */
package com.tb.live.bean

data class IntimacyReportBody(
    val user_uid: Int,
    val type: String,
    val count: Int = 1
)
