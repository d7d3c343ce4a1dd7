/*
 * Pairs two Content values, and a status of 0 on either one means that part is in review.
 */
package com.tb.live.bean

data class NameStatus(
    val nickename: Content,
    val introduce: Content
) {
    fun isNameInReview() = nickename.status == 0
    fun isIntroInReview() = introduce.status == 0
}
