/*
 * Only d_id and content are required, while p_id, p_user and main_id default to zero; as a plain
 * class, two instances with equal fields are not equal.
 */
package com.tb.live.bean

class CommentBody(
    val d_id: Int,
    val content: String,
    val p_id: Int = 0,
    val p_user: Int = 0,
    val main_id: Int = 0
)
