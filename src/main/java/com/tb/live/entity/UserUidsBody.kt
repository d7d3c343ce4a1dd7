/*
 * Carries user uids as one string instead of a list.
 */
package com.tb.live.entity

data class UserUidsBody(
    val user_uids: String
)
