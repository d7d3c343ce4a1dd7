/*
 * Counts a video upload as pending for its level and flags matching greet or video entries as
 * uploading before the file is sent. On success, the cover and resource keys are registered, the
 * pending count is decremented and the returned media applied. On an empty result, loading ends, a
 * toast is shown and releaseMedia is called.
 */
package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.entity.LevelVideoRes
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import com.tb.live.utils.ActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ModifyPhotoVideoViewModel.uploadVideoMedia(type: Int, level: String, media: LocalMedia) {
    // Counts concurrent uploads per level; a second upload for the same level makes its count 2.
    pendingCounts[level] = if (pendingCounts.containsKey(level)) (pendingCounts[level] ?: 0) + 1 else 1

    // Type 6 updates the greet list; any other type updates videos.
    if (type == 6) {
        // Flags every entry whose level is a key in pendingCounts, not only this level's entry.
        val newGreet = mediaState.value.greet.map { it.copy(isUploading = pendingCounts.containsKey(it.level)) }
        mediaState.update { it.copy(greet = newGreet) }
    } else {
        val newVideos = mediaState.value.videos.map { it.copy(isUploading = pendingCounts.containsKey(it.level)) }
        mediaState.update { it.copy(videos = newVideos) }
    }

    MediaUploadUtil.uploadMedia(
        resource = listOf(media),
        isCut = false,
        block = { results ->
            if (results.isNotEmpty()) {
                val result = results.first()
                val vRes = LevelVideoRes(
                    cover = result.cover_key,
                    file_level = level,
                    file = result.resource_key,
                    file_type = type
                )
                val data = AccountRepository.uploadProfileVideo(vRes).data
                // Runs after the profile request returns, so the entry stays flagged until then.
                decrementPending(level)
                applyMediaRes(data)
            } else {
                uploadState.value = UiLoading(false)
                withContext(Dispatchers.Main) {
                    ActivityManager.currentActivity?.showToast("An error occurred when uploading media resources to s3")
                }
                releaseMedia(type, level)
            }
        },
    )
}
