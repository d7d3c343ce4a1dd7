/*
 * Loads one page of community shares for the given tags, starting from lastId, and emits it as
 * LastIdPage, while failures go to fetchShareByTagFailure.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.BackyardResult
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.flow.update

internal suspend fun ShareByTagViewModel.fetchShareByTagBody(lastId: Int, tags: String) {
    try {
        // loading is only shown for the initial request
        if (lastId == 99999) {
            // For any other lastId, isLoading is not raised here but is still cleared after the
            // response arrives.
            likeState.update { it.copy(isLoading = true) }
        }
        val backyardResult: BaseResponse<BackyardResult> =
            session.SessionHolder.shareService().getCommunityByTag(lastId, tags)
        val data = backyardResult.data
        likeState.update { it.copy(isLoading = false) }
        // Pairs the inner data of the BackyardResult payload with the lastId that was requested.
        shareEvents.emit(LastIdPage(lastId, data.data))
    } catch (e: Throwable) {
        fetchShareByTagFailure(e)
    }
}
