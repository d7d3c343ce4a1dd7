/*
 * Wraps an array of user ids in a single uids field.
 */
package com.tb.live.entity

data class VisitorUidBody(
    val uids: Array<Int>
)
