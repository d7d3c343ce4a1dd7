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
    private val likeState = MutableStateFlow(LoadingUiState(false))
    val likeStateFlow = likeState.asStateFlow()

    private val shareEvents = MutableSharedFlow<Any>()
    val uiEvent = shareEvents.asSharedFlow()

    /**
     * Holds the running tag search so that a new call can cancel it first.
     */
    private var fetchJob: Job? = null

    fun changeLikeShare(
        position: Int,
        share: Share,
    ) {
        launchRequest(
            {
                AccountRepository.changeLikeShare(share.content?.id.toString())
                shareEvents.emit(CommonShareEvent.LikeChanged(position, share))
            },
            { attachError ->
                /* 定制错误业务 */
                shareEvents.emit(CommonShareEvent.Error(attachError))
            },
        )
    }

    fun collectShare(
        position: Int,
        share: Share
    ) {
        launchRequest(
            {
                val result = ShareSquareRepo.collectShare(share.content?.id.toString())
                // The repository's boolean is emitted as is, so false here cannot be told apart
                // from the false emitted on a failed request.
                shareEvents.emit(PositionedCollectResult(result, position, share))
            },
            {
                /* 定制错误业务 */
                shareEvents.emit(PositionedCollectResult(false, position, share))
            },
        )
    }

    fun deleteMyShare(position: Int, share: Share) {
        launchRequest(
            {
                MomentRepository.deleteMyShare(share.content?.id.toString())
                shareEvents.emit(DeleteResult(true, position, share))
            },
            {
                shareEvents.emit(DeleteResult(false, position, share))
            }
        )
    }

    fun fetchShareByTag(topicId: Int,tags: String) {
        fetchJob?.cancel()                       // 可重复调用 fetchShareByTag()
        // topicId is never sent to the repository; it only travels with the result so the UI can
        // match it.
        fetchJob = launchRequest(
            { shareEvents.emit(CommonShareEvent.Result(ShareSquareRepo.fetchShareByTag(tags), topicId)) },
            { /* 定制错误业务 */ shareEvents.emit(CommonShareEvent.Error(it)) }
        )
    }
}
