/*
 * Keeps the user's newly uploaded avatar, photos and verification video next to the server's last
 * review result, and merges both into one UiState3 for the screen. loadData fetches the account
 * and review media into reviewRes. Each upload method sends files through MediaUploadUtil and
 * stores a status-4 MediaBean in currentAvatar, mediaList or anchorMedia. Each of these paths then
 * calls refreshState, which rebuilds the avatar, image and anchor slots from those fields and
 * reviewRes. submit refuses while any slot is still rejected or empty, sends the pending files
 * with the domain stripped, then clears them.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.bean.MediaReviewRes
import com.tb.live.entity.LocalReviewBody
import com.tb.live.entity.VideoRes
import com.tb.live.ext.isTwo
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import com.tb.live.utils.ActivityManager
import app.error.ErrorReporter
import format.TextFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ReviewViewModel : ViewModel() {

    /**
     * Avatar uploaded in this session but not yet submitted; while set it replaces
     * reviewRes.avatar in refreshState, and submit resets it to null.
     */
    var currentAvatar: MediaBean? = null
    /**
     * Pending verification video with its cover; it takes precedence over reviewRes.anchor the
     * same way and is cleared after submit.
     */
    var anchorMedia: MediaBean? = null
    /**
     * Photos uploaded since the last submit, in upload order; each uploadPhotos call appends to
     * it, and refreshState trims the combined list.
     */
    val mediaList: ArrayList<MediaBean> = arrayListOf()
    /**
     * Last review result from the server; its domain is used both to build display URLs and to
     * strip them again before submitting.
     */
    var reviewRes: MediaReviewRes = MediaReviewRes()
    /**
     * Number of photo slots refreshState fills, trimming extra items or padding with placeholders.
     */
    val imageLimit: Int = 3

    /**
     * One-shot events such as NameState; a SharedFlow does not replay them to collectors that
     * subscribe later.
     */
    internal val eventFlow = MutableSharedFlow<UiEventBase>()
    val uiEvent: SharedFlow<UiEventBase> = eventFlow.asSharedFlow()

    internal val uiStateFlow = MutableStateFlow(
        UiState3(
            account = session.SessionHolder.current().account,
            anchor = mutableListOf(),
            images = mutableListOf(),
            avatar = null,
            isRefresh = false,
            isLoading = false
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    init {
        // Collects account changes for the ViewModel's lifetime through AccountStatusCollector,
        // while loadData below starts the first fetch.
        safeLaunchInViewModel {
            session.SessionHolder.current().accountFlow.collect(AccountStatusCollector(this@ReviewViewModel, this))
        }
        loadData(true)
    }

    /**
     * Falls back to 0 when no avatar has been resolved yet.
     */
    val currentStatus: Int
        get() = uiStateFlow.value.avatar?.status ?: 0

    fun checkNameStatus() {
        safeLaunchInViewModel {
            eventFlow.emit(NameState(com.tb.live.repo.liveService().getNameStatus().data))
        }
    }

    fun loadData(isRefresh: Boolean) {
        // Skips the fetch while an upload or submit has isLoading set, so the server result cannot
        // overwrite slots mid-operation.
        if (uiStateFlow.value.isLoading) return
        safeLaunchInViewModelWithError({
            uiStateFlow.update { it.copy(isRefresh = isRefresh) }
            // The account is refreshed before the review media, and refreshState(true) then clears
            // isRefresh.
            AccountRepository.fetchAccountAndUpdate()
            reviewRes = AccountRepository.fetchReviewMedia()
            refreshState(true)
        }, {
            uiStateFlow.update { it.copy(isRefresh = false) }
            ErrorReporter.report(it)
        })
    }

    fun submit() {
        val currentState = uiStateFlow.value

        // Blocks submission while the avatar, any photo slot or the last anchor entry is a
        // placeholder or has a status for which isTwo() holds, so every rejected or empty slot
        // must be replaced first.
        val hasReviewFail = (currentState.avatar?.status?.isTwo() == true) ||
                (currentState.avatar?.isPlaceHolder == true) ||
                (currentState.images.any { it.status?.isTwo() == true || it.isPlaceHolder == true }) ||
                (currentState.anchor.lastOrNull()?.status?.isTwo() == true) ||
                (currentState.anchor.lastOrNull()?.isPlaceHolder == true)
        if (hasReviewFail) {
            showResToast(ActivityManager.currentActivity ?: return, R.string.review_submit_complete_materials)
            return
        }
        // Reaching here means every slot is filled and none is rejected; with nothing newly
        // uploaded, the user only sees the under-review message.
        if (anchorMedia == null && currentAvatar == null && mediaList.isEmpty()) {
            showResToast(ActivityManager.currentActivity ?: return, R.string.under_review)
            return
        }
        safeLaunchInViewModelWithError({
            uiStateFlow.update { it.copy(isLoading = true) }

            val localAvatar = currentAvatar?.file?.let {
                if (reviewRes.domain != null) {
                    it.removePrefix(reviewRes.domain!!)
                } else it
            }
            // Photos without a file are dropped from the request rather than sent as null.
            val localImages = mediaList.mapNotNull {
                if (reviewRes.domain != null) {
                    it.file?.removePrefix(reviewRes.domain!!)
                } else it.file
            }
            val localAnchor = anchorMedia?.let {
                VideoRes(
                    cover = it.cover?.let { if (reviewRes.domain != null) it.removePrefix(reviewRes.domain!!) else it },
                    file = it.file?.let { if (reviewRes.domain != null) it.removePrefix(reviewRes.domain!!) else it }
                )
            }
            // The response replaces reviewRes, so the following refresh shows what the server now
            // holds.
            reviewRes = AccountRepository.updateRejectReviewMedia(
                LocalReviewBody(
                    avatar = localAvatar,
                    images = localImages,
                    anchor = localAnchor
                )
            ).data
            // Local uploads are cleared so that refreshState shows only the server's result.
            currentAvatar = null
            mediaList.clear()
            anchorMedia = null

            refreshState(false)
            uiStateFlow.update { it.copy(isLoading = false) }
            withContext(Dispatchers.Main) {
                showResToast(ActivityManager.currentActivity ?: return@withContext, R.string.upload_successful)
            }

        }, {
            withContext(Dispatchers.Main) {
                uiStateFlow.update { it.copy(isLoading = false) }
                ErrorReporter.report(it)
            }
        })
    }

    fun uploadAvatar(localMedia: LocalMedia) {
        safeLaunchInViewModelWithError({
            uiStateFlow.update { it.copy(isLoading = true) }
            // The callback receives the uploaded results; only the first one becomes the avatar.
            MediaUploadUtil.uploadMedia(listOf(localMedia), localMedia.isCut) { list ->
                withContext(Dispatchers.Main) {
                    if (list.isNotEmpty()) {
                        currentAvatar = MediaBean(
                            status = 4,
                            file = resolveUrl(list[0].resource_key),
                            file_type = 2
                        )
                        refreshState(false)
                    } else {
                        uiStateFlow.update { it.copy(isLoading = false) }
                        showToast(ActivityManager.currentActivity ?: return@withContext, "An error occurred when uploading media resources to s3")
                    }
                }
            }
        }, {
            withContext(Dispatchers.Main) {
                uiStateFlow.update { it.copy(isLoading = false) }
                ErrorReporter.report(it)
            }
        })
    }

    fun uploadPhotos(medias: List<LocalMedia>) {
        safeLaunchInViewModelWithError({
            uiStateFlow.update { it.copy(isLoading = true) }
            // Every result is appended without a cap; refreshState decides how many of them fit
            // the slots.
            MediaUploadUtil.uploadMedia(medias, false) {
                if (it.isNotEmpty()) {
                    it.forEach { media ->
                        mediaList.add(
                            MediaBean(
                                status = 4,
                                file = resolveUrl(media.resource_key),
                                file_type = 3
                            )
                        )
                    }
                    refreshState(false)
                } else {
                    uiStateFlow.update { it.copy(isLoading = false) }
                    withContext(Dispatchers.Main) {
                        showToast(ActivityManager.currentActivity ?: return@withContext, "An error occurred when uploading media resources to s3")
                    }
                }
            }
        }, {
            uiStateFlow.update { it.copy(isLoading = false) }
            withContext(Dispatchers.Main) {
                ErrorReporter.report(it)
            }
        })
    }

    fun uploadVerifyVideo(mediaBean: List<LocalMedia>) {
        safeLaunchInViewModelWithError({
            uiStateFlow.update { it.copy(isLoading = true) }
            MediaUploadUtil.uploadMedia(mediaBean, false) {
                if (it.isNotEmpty()) {
                    // When several files come back, only the last one is kept as the anchor video;
                    // the cover is resolved only when cover_key is present.
                    it.last().apply {
                        anchorMedia = MediaBean(
                            status = 4,
                            file = resolveUrl(resource_key),
                            file_type = 1,
                            cover = cover_key?.let { key -> resolveUrl(key) },
                        )
                    }
                    refreshState(false)
                } else {
                    uiStateFlow.update { it.copy(isLoading = false) }
                    withContext(Dispatchers.Main) {
                        showToast(ActivityManager.currentActivity ?: return@withContext, "An error occurred when uploading media resources to s3")
                    }
                }
            }
        }, {
            withContext(Dispatchers.Main) {
                uiStateFlow.update { it.copy(isLoading = false) }
                ErrorReporter.report(it)
                // Errors that are not ApiException also get a generic upload-failed toast.
                if (it !is ApiException) {
                    showResToast(ActivityManager.currentActivity ?: return@withContext, R.string.upload_failed)
                }
            }
        })
    }

    /**
     * Returns the bare key when there is no domain or when joinUrl yields null.
     */
    private fun resolveUrl(key: String): String {
        val domain = reviewRes.domain ?: return key
        return TextFormat.joinUrl(domain, key) ?: key
    }

    /**
     * Builds the photo slots from kept server images, new uploads and as many rejected images as
     * uploads have not replaced. Example: server [A(status 1), B(status 2), C(status 2)] with
     * mediaList [N] gives [A, N], then needRejectNum = 2 - 1 = 1 adds B, giving [A, N, B].
     */
    private fun refreshState(isRefresh: Boolean) {
        val avatarList = arrayListOf<MediaBean>()
        val imageList = reviewRes.image?.take(3) ?: emptyList()
        if (mediaList.isNotEmpty()) {
            val review = imageList.filter { it.status != 2 }
            val reject = imageList.filter { it.status == 2 }
            avatarList.addAll(review)
            avatarList.addAll(mediaList)
            // Each new photo takes the place of one rejected image; a zero or negative count adds
            // no rejected images.
            val needRejectNum = reject.size - mediaList.size
            if (needRejectNum > 0) {
                avatarList.addAll(reject.take(needRejectNum))
            }
        } else {
            avatarList.addAll(imageList)
        }
        // Trim or pad with placeholders so the list holds exactly imageLimit items
        if (avatarList.size > imageLimit) {
            // Removal is from the end, so rejected images go first, then the latest uploads.
            for (i in 0 until (avatarList.size - imageLimit)) {
                if (avatarList.isNotEmpty()) { avatarList.removeAt(avatarList.lastIndex) }
            }
        } else {
            for (i in 0 until (imageLimit - avatarList.size)) {
                avatarList.add(MediaBean(isPlaceHolder = true))
            }
        }
        val avatar = currentAvatar ?: reviewRes.avatar
        val anchor = anchorMedia ?: reviewRes.anchor ?: MediaBean(isPlaceHolder = true)
        // true comes from loadData and clears only isRefresh; false comes from uploads and submit
        // and clears only isLoading, leaving the other flag as it was.
        if (isRefresh) {
            uiStateFlow.update { it.copy(
                anchor = mutableListOf(anchor),
                images = avatarList,
                avatar = avatar,
                isRefresh = false
            ) }
        } else {
            uiStateFlow.update { it.copy(
                anchor = mutableListOf(anchor),
                images = avatarList,
                avatar = avatar,
                isLoading = false
            ) }
        }
    }
}
