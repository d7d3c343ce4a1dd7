/*
 * Asks the service to unblock one user, sending the uid as a string.
 */
package com.tb.live.repo

suspend fun unblock(userUid: Int): Any? {
    val api = liveService()
    val text = java.lang.String.valueOf(userUid)
    val removeFromBlacklist = api.unblockUser(text)
    return removeFromBlacklist.data
}
