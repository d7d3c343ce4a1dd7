/*
 * Backs a community share screen. At creation it loads the community config into a state flow, and
 * each public method calls a share or story service and reports the outcome as a one-shot event on
 * a shared flow. The loading flag and config live in state. Like counts, collect and delete
 * results and feed pages go out as events that carry the list position or lastId. Each of the two
 * feed kinds keeps its own job, so a new fetch cancels the pending one of the same kind. Failures
 * are passed to ErrorReporter.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import app.error.ErrorReporter
import com.tb.live.bean.Share
import com.tb.live.bean.ShareConfig
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.repo.StoryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BackyardViewModel : ViewModel(){
    /**
     * Holds the running feed request so the next call can cancel it; it is null until the first
     * fetch.
     */
    private var piazzaJob: Job? = null
    private var markJob: Job? = null


    /**
     * Starts not loading, with a default ShareConfig until init replaces it.
     */
    private val _state = MutableStateFlow(UIState2(isLoading = false, shareConfig = ShareConfig()))
    val state = _state.asStateFlow()


    /** Channel for UI actions */
    private val _uiEvent = MutableSharedFlow<UiActionBase>()
    /**
     * A MutableSharedFlow built with no replay keeps no events, so anything emitted while no
     * collector is active is lost.
     */
    val uiEvent = _uiEvent.asSharedFlow()

    init {
        safeLaunchInViewModel {
            _state.update {
                it.copy(
                    shareConfig = session.SessionHolder.shareService().getCommunityConfig().data
                )
            }
        }
    }

    fun changeLikeShare(position: Int, share: Share){
        safeLaunchInViewModelWithError(
            {
                val likeCount = StoryRepository.changeLikeStory(share.id)
                _uiEvent.emit(
                    ShareLikeSuccess2(
                        result = likeCount,
                        position = position,
                        share = share
                    )
                )
            },
            {
                // On failure the UI gets DismissEvent instead of a like result.
                _uiEvent.emit(DismissEvent)
                ErrorReporter.report(it)
            }
        )
    }

    fun collectShare(position: Int, share: Share){
        safeLaunchInViewModelWithError(
            {
                session.SessionHolder.shareService().collectShare(share.id)
                // Echoing position and share lets the UI update that one row; the error branch
                // sends the same event with false.
                _uiEvent.emit(CollectShareResult(true, position, share))
            },
            {
                _uiEvent.emit(CollectShareResult(false, position, share))
                ErrorReporter.report(it)
            }
        )
    }

    fun deleteMyShare(position: Int, share: Share){
        safeLaunchInViewModelWithError(
            {
                StoryRepository.deleteStory(share.id)
                _uiEvent.emit(DeleteShareWithPosition(true, position, share))
            },
            {
                _uiEvent.emit(DeleteShareWithPosition(false, position, share))
                ErrorReporter.report(it)
            }
        )
    }

    /**
     * Fetch piazza shares.
     * The loading state is only shown when [lastId] is 99999.
     */
    fun fetchPiazza(lastId: Int) {
        // Cancelling first means only the latest piazza request can emit its page.
        piazzaJob?.cancel()
        piazzaJob = safeLaunchInViewModelWithError(
            {
                if (lastId == 99999) _state.update { it.copy(isLoading = true) }
                val result = session.SessionHolder.shareService().getCommunityFeed(lastId)
                // isLoading is cleared on both success and failure, even on calls that never set
                // it.
                _state.update { it.copy(isLoading = false) }
                _uiEvent.emit(Piazza(lastId, result.data!!.data))
            },
            {
                _state.update { it.copy(isLoading = false) }
                ErrorReporter.report(it)
            }
        )
    }

    /**
     * Fetch mark shares.
     */
    fun fetchMark(lastId: Int) {
        markJob?.cancel()
        markJob = safeLaunchInViewModelWithError(
            {
                // Unlike fetchPiazza, loading is shown on every call.
                _state.update { it.copy(isLoading = true) }
                val result = session.SessionHolder.shareService().getCommunityPage(lastId, 1)
                _state.update { it.copy(isLoading = false) }
                // The event pairs the requested lastId with the returned items.
                _uiEvent.emit(Mark(lastId, result.data!!.data))
            },
            {
                _state.update { it.copy(isLoading = false) }
                ErrorReporter.report(it)
            }
        )
    }
}
