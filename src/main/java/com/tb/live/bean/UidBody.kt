/*
 * Request body that names one user by uid (follow / unfollow).
 */
package com.tb.live.bean

data class UidBody(
    val user_uid: Int
)
