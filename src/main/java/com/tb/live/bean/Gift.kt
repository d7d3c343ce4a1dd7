/*
 * Holds one gift record: the gift details, a user, the gift count and the anchor income.
 */
package com.tb.live.bean

data class Gift(
    val anchor_income: Int,
    val gift: GiftInfo,
    val user: GiftUser,
    val gift_count: Int
)
