/*
 * Plain record holding a user id, content text and a ban_word string.
 */
package com.tb.live.bean

data class SensitiveUpload(
    val uid: Int,
    val content: String,
    val ban_word: String
)
