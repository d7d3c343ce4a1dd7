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
     * No replay: an event emitted while nothing collects uiEvent is dropped.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val uiEvent = eventChannel.asSharedFlow()

    private val likeState = MutableStateFlow(LoadingUiState2(false))
    val likeStateFlow = likeState.asStateFlow()

    /**
     * Runs in viewModelScope with no error block, unlike the launches below.
     */
    fun reportSenWords(body: SensitiveBody) {
        safeLaunchInScope(viewModelScope, reportSenWordsBlock(body))
    }

    fun changeLikeStory(storyId: Int) {
        safeLaunchInViewModelWithError(changeLikeStoryBlock(this, storyId),
            changeLikeStoryError())
    }

    fun fetchShareDetail(storyId: Int) {
        safeLaunchInViewModelWithError(fetchShareDetailBlock(storyId, this),
            fetchShareDetailError())
    }

    fun fetchShareComment(storyId: Int) {
        safeLaunchInViewModelWithError(fetchShareCommentBlock(storyId, this),
            fetchShareCommentError())
    }

    fun commitShareComment(body: CommentBody) {
        safeLaunchInViewModelWithError(commitShareCommentBlock(this, body),
            commitShareCommentError())
    }

    fun collectShare(share: Share) {
        // Only this error block gets the ViewModel and the share, so it can answer for that item.
        safeLaunchInViewModelWithError(collectShareBlock(this, share),
            collectShareError(this, share))
    }

    fun deleteMyStory(storyId: Int) {
        safeLaunchInViewModelWithError(deleteMyStoryBlock(this, storyId), deleteMyStoryError())
    }

    /**
     * The block takes the comment id before the story id, the reverse of this method's order.
     */
    fun deleteShareComment(storyId: Int, comment: Int) {
        safeLaunchInViewModelWithError(deleteShareCommentBlock(this, comment, storyId),
            deleteShareCommentError())
    }

    /**
     * Launched with no error block.
     */
    fun noticeShareChanged(share: Share) {
        safeLaunchInViewModel(noticeShareChangedBlock(share))
    }
}
