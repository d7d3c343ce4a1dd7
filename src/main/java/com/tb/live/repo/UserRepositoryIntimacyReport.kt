/*
 * Reports intimacy with a user to the live API, sending type as status and count as
 * connect_duration.
 */
package com.tb.live.repo

import com.tb.live.bean.IntimacyReportBody
import kotlinx.coroutines.withContext

suspend fun UserRepository.intimacyReport(uid: Int, type: String, count: Int) = withContext(ioDispatcher) {
    getLiveApi().reportIntimacy(
        IntimacyReportBody(uid = uid, status = type, connect_duration = count)
    )
}
