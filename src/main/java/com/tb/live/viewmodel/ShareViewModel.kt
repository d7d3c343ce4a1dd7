/*
 * Loads the community share configuration into a state flow and runs the share screen's actions:
 * liking, collecting, deleting, paging the user's own shares and uploading a new share. Each
 * action runs in a coroutine launched with a success block and an error block. Results go out as
 * one-shot events on uiEvent, while the loading flag, config and tag selection stay in state. Most
 * error blocks also pass the exception to ErrorReporter and emit a failure event; fetch errors
 * only clear the loading flag.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import app.error.ErrorReporter
import com.tb.live.R
import com.tb.live.adapter.ShareMedia
import com.tb.live.adapter.UiStoryTag
import com.tb.live.bean.Share
import com.tb.live.bean.ShareConfig
import com.tb.live.bean.StoryTag
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.StoryRepository
import com.tb.live.utils.GsonHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ShareViewModel : ViewModel() {
    // Loads the share configuration and its selectable tags
    init {
        safeLaunchInViewModel {
            // Every tag from the config starts unselected, so any selection is made afterwards
            // through the writable state.
            val shareConfig = session.SessionHolder.shareService().getCommunityConfig().data
            mutableState.update { state ->
                state.copy(
                    shareConfig = shareConfig,
                    tags = shareConfig.tags.map { UiStoryTag(it.id, it.tag, false) },
                )
            }

        }
    }

    /**
     * Until the config arrives the state is not loading, holds a default ShareConfig and has no
     * tags.
     */
    internal val mutableState = MutableStateFlow(ShareConfigState(false, ShareConfig(), listOf()))
    /**
     * Holds the latest fetchMyShare coroutine so that a newer call can cancel it.
     */
    private var fetchJob: Job? = null



    val state = mutableState.asStateFlow()

    /** The writable state, for ShareFragment's tag toggling. */
    internal val _state get() = mutableState
    /**
     * Created with no replay, so an event emitted while nothing collects uiEvent is dropped rather
     * than kept for a later collector.
     */
    private val events = MutableSharedFlow<Any>()
    val uiEvent = events.asSharedFlow()

    fun changeLikeShare(position: Int, share: Share) {
        safeLaunchInViewModelWithError({
            val result = StoryRepository.changeLikeStory(share.id)
            // The position and share go back with the result so the collector can update that row.
            events.emit(ShareLikeSuccess3(result = result, position, share))
        }, {
            // A failed like emits a cancel event rather than a result carrying a failure flag.
            events.emit(ShareCancelEvent)
            ErrorReporter.report(it)
        })
    }


    fun collectShare(position: Int, share: Share) {
        safeLaunchInViewModelWithError({
            session.SessionHolder.shareService().collectShare(share.id)
            events.emit(CollectResult2(true, position, share))
        }, {
            events.emit(CollectResult2(false, position, share))
            ErrorReporter.report(it)
        })
    }

    fun deleteMyShare(position: Int, share: Share) {
        safeLaunchInViewModelWithError({
            StoryRepository.deleteStory(share.id)
            events.emit(DeleteResult(true, position, share))
        }, {
            events.emit(DeleteResult(false, position, share))
            ErrorReporter.report(it)
        })
    }

    fun fetchMyShare(lastId: Int) {
        // Cancelling first means only the most recent page request can emit MyShareResult or
        // change the loading flag.
        fetchJob?.cancel()
        fetchJob = safeLaunchInViewModelWithError({
            // Only lastId 99999 raises the loading flag, and the same test sets MyShareResult's
            // first argument, so a call with 99999 gives true and any other id gives false.
            if (lastId == 99999) mutableState.update {
                it.copy(isLoading = true)
            }
            val countryData = session.SessionHolder.shareService().getSelfCommunityPage(lastId, 1)
            mutableState.update {
                it.copy(isLoading = false)
            }
            events.emit(MyShareResult(lastId == 99999, countryData.data.data))
        }, { error ->
            mutableState.update {
                it.copy(isLoading = false)
            }
            ErrorReporter.report(error)
        })
    }

    fun share(content: String?, lists: List<ShareMedia>) {
        safeLaunchInViewModelWithError({
            mutableState.update {
                it.copy(isLoading = true)
            }
            val requestBody = mutableListOf<MultipartBody.Part>()
            // A null or empty text adds no part at all.
            content?.takeIf { it.isNotEmpty() }?.let {
                requestBody += MultipartBody.Part.createFormData("content", it)
            }
            lists.forEach { tai ->
                if (tai.isVideo && tai.cover.isNotEmpty()) {
                    val coverFile = File(tai.cover)
                    val coverReqBody = MultipartBody.Part.createFormData(
                        "cover",
                        "cover",
                        coverFile.asRequestBody()
                    )
                    requestBody.add(coverReqBody)
                }
                if (tai.filePath.isNotEmpty()) {
                    val file = File(tai.filePath)
                    val fileReqBody = MultipartBody.Part.createFormData(
                        "file", file.name,
                        file.asRequestBody()
                    )
                    requestBody.add(fileReqBody)
                }
            }
            // 上传标签
            val selectTags = mutableState.value.tags.filter { it.selected }.map {
                StoryTag(it.id, it.text)
            }
            // Selected tags are sent as a single JSON array of StoryTag in one form field, and the
            // field is omitted when none are selected.
            if (selectTags.isNotEmpty()) {
                requestBody.add(
                    MultipartBody.Part.createFormData(
                        "tags",
                        GsonHelper.toJson(selectTags)
                    )
                )
            }
            // With no text, media or tags, the upload is skipped: loading is cleared and a failure
            // event is emitted without any network call.
            if (requestBody.isEmpty()) {
                mutableState.update {
                    it.copy(isLoading = false)
                }
                events.emit(ShareResult(false, R.string.content_not_be_null))
                return@safeLaunchInViewModelWithError
            }
            session.SessionHolder.shareService().uploadStory(requestBody)
            mutableState.update {
                it.copy(isLoading = false)
            }
            events.emit(ShareResult(true, R.string.share_successfully))
        }, {
            mutableState.update {
                it.copy(isLoading = false)
            }
            // An ApiException with code 4101 is shown as an insufficient-level message and is not
            // reported; every other error is reported and shown as a generic failure.
            events.emit(ShareResult(false, if (it is ApiException && it.code == 4101) {
                R.string.share_insufficient_level
            } else {
                ErrorReporter.report(it)
                R.string.share_failed
            }))

        })
    }

}
