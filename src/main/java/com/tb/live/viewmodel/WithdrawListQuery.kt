/*
 * Helpers that load one page of withdrawal history and report the outcome as events on a shared
 * flow.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.WithDrawList
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun queryListPage(eventChannel: MutableSharedFlow<Any>, pageNumber: Int) {
    val response: BaseResponse<WithDrawList> =
        com.tb.live.repo.liveService().getWithdrawHistory(pageNumber, 20)
    response.data?.also {
        eventChannel.emit(QuerySuccess(it.list))
    }
}

internal suspend fun handleQueryListError(eventChannel: MutableSharedFlow<Any>, throwable: Throwable) {
    throwable.printStackTrace()
    // Listeners receive the WithdrawalFailed signal after the stack trace is logged.
    eventChannel.emit(WithdrawalFailed)
}
