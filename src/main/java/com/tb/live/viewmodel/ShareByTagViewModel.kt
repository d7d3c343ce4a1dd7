/*
 * Runs share-card actions (like, collect, delete and tag search) as requests and reports every
 * outcome on one shared event stream. Most events carry the list position and the Share, so the UI
 * can update the right row. Both success and failure emit an event. Failed likes and searches emit
 * CommonShareEvent.Error, while failed collects and deletes emit their usual result type with
 * result set to false. Only one tag search runs at a time, tracked through fetchJob.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.bean.Share
import com.tb.live.ext.launchRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ShareByTagViewModel : ViewModel(){
    internal val likeState = MutableStateFlow(LoadingUiState(false))
    val likeStateFlow = likeState.asStateFlow()

    internal val shareEvents = MutableSharedFlow<Any>()
    val uiEvent = shareEvents.asSharedFlow()

    /**
     * Holds the running tag search so that a new call can cancel it first.
     */
    private var fetchJob: Job? = null

    fun changeLikeShare(
        position: Int,
        share: Share,
    ) {
        // The body handles its own failure (loading off, report).
        launchRequest({ changeLikeShareBody(share, position) })
    }

    fun collectShare(
        position: Int,
        share: Share
    ) {
        // Emits CollectResult with true, or false on a failed request.
        launchRequest({ collectShareBody(share, position) })
    }

    fun deleteMyShare(position: Int, share: Share) {
        // Emits DeleteShareResult with true, or false on a failed request.
        launchRequest({ deleteMyShareBody(share, position) })
    }

    fun fetchShareByTag(topicId: Int,tags: String) {
        fetchJob?.cancel()                       // 可重复调用 fetchShareByTag()
        // topicId is the page anchor (lastId): 99999 reloads the first page with loading shown.
        fetchJob = launchRequest({ fetchShareByTagBody(topicId, tags) })
    }
}
