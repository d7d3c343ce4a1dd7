package com.tb.live.repo

suspend fun unblock(userUid: Int): Any? {
    val api = kotlin.collections.A.E()
    // This endpoint takes the uid as text, while block passes it as an Int.
    val text = java.lang.String.valueOf(userUid)
    val removeFromBlacklist = api.removeFromBlacklist(text)
    return removeFromBlacklist.data
}
