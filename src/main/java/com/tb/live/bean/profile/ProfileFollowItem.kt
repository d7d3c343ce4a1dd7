/*
 * Pairs a preformatted count string with the label for its type.
 */
package com.tb.live.bean.profile

data class ProfileFollowItem(
    val number: String,
    val typeText: String,
)
