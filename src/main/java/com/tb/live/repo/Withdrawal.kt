/*
 * Requests a withdrawal; the result is null when the response or its data is null.
 */
package com.tb.live.repo

suspend fun withdrawal(): String? {
    val api = liveService()
    val requestWithdraw = api.requestWithdraw()
    return requestWithdraw?.data
}
