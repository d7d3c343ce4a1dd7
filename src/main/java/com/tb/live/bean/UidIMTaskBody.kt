/*
 * Request body of the IM chat task report: the chat partner's uid and how many messages counted.
 */
package com.tb.live.bean

data class UidIMTaskBody(
    val user_uid: Int,
    val count: Int
)
