/*
 * Asks the live service to block one user and returns the response data.
 */
package com.tb.live.repo

suspend fun block(userUid: Int): Any? {
    val voidBaseResponse = liveService().blockUser(userUid, "")
    return voidBaseResponse.data
}
