/*
 * Fetches the invite link string and emits it on the link flow. A failure or null data emits
 * nothing.
 */
package com.tb.live.repo

import com.tb.live.http.v2.model.BaseResponse

suspend fun queryInviteLink() {
    var data: String? = null
    runCatching {
        val response: BaseResponse<String> = liveService().getSource()
        data = response.data
    }

    data?.let { dataNotNull ->
        InviteRepo.inviteLinkFlow.emit(dataNotNull)
    }
}
