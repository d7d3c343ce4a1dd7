/*
 * Sends the given field map to update the account info and returns the response data.
 */
package com.tb.live.repo

suspend fun updateAnchorInfoV1(map: Map<String, Any>): Any? {
    val api = liveService()
    val updateAccountInfo = api.updateAccountInfo(map)
    return updateAccountInfo.data
}
