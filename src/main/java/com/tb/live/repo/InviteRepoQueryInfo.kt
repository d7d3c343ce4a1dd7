/*
 * Fetches invite income data and emits it on the invite flow. A failure or null data emits
 * nothing.
 */
package com.tb.live.repo

import com.tb.live.bean.InviteBean

suspend fun queryInviteInfo() {
    var data: InviteBean? = null
    kotlin.runCatching {
        val response = liveService().getSourceIncome()
        data = response.data
    }

    data?.let { dataNotNull ->
        InviteRepo.inviteBeanFlow.emit(dataNotNull)
    }
}
