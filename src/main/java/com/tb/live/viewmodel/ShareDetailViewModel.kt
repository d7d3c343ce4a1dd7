/*
 * Backs a share detail screen by launching one coroutine per user action. Most actions hand a work
 * function and a matching failure function to safeLaunchInViewModelWithError, so errors reach that
 * action's own handler. Results leave through two streams: eventChannel for one-off CommentResult
 * events and likeState for the current like status.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.bean.CommentBody
import com.tb.live.bean.Share
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ShareDetailViewModel : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is lost, and emit suspends until
     * every current collector has taken it.
     */
    internal val eventChannel = MutableSharedFlow<CommentResult>()
    val uiEvent = eventChannel.asSharedFlow()

    /**
     * Holds only the latest like status, so a new collector sees the current value at once.
     */
    internal val likeState = MutableStateFlow(LoadingUiState2(false))
    val likeStateFlow = likeState.asStateFlow()

    /**
     * Runs in viewModelScope through safeLaunchInScope with no failure handler.
     */
    fun reportSenWords(body: SensitiveBody) {
        safeLaunchInScope(viewModelScope) { reportSenWordsWork(body) }
    }

    fun changeLikeStory(storyId: Int) {
        safeLaunchInViewModelWithError({ changeLikeStoryWork(storyId) },
            { changeLikeStoryFailure(it) })
    }

    fun fetchShareDetail(storyId: Int) {
        safeLaunchInViewModelWithError({ fetchShareDetailWork(storyId) },
            { fetchShareDetailFailure(it) })
    }

    fun fetchShareComment(storyId: Int) {
        safeLaunchInViewModelWithError({ fetchShareCommentWork(storyId) },
            { fetchShareCommentFailure(it) })
    }

    fun commitShareComment(body: CommentBody) {
        safeLaunchInViewModelWithError({ commitShareCommentWork(body) },
            { commitShareCommentFailure(it) })
    }

    /**
     * The failure handler gets the share as well as the error.
     */
    fun collectShare(share: Share) {
        safeLaunchInViewModelWithError({ collectShareWork(share) },
            { collectShareFailure(it, share) })
    }

    fun deleteMyStory(storyId: Int) {
        safeLaunchInViewModelWithError({ deleteMyStoryWork(storyId) }, { deleteMyStoryFailure(it) })
    }

    /**
     * The work function takes the comment id first and the story id second, the reverse of this
     * method's parameters.
     */
    fun deleteShareComment(storyId: Int, comment: Int) {
        safeLaunchInViewModelWithError({ deleteShareCommentWork(comment, storyId) },
            { deleteShareCommentFailure(it) })
    }

    /**
     * The share may be null and is passed through unchanged, with no failure handler.
     */
    fun noticeShareChanged(share: Share?) {
        safeLaunchInViewModel { noticeShareChangedWork(share) }
    }
}
