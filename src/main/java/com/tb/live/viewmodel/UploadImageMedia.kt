/*
 * Uploads one picked image and registers its returned resource key as a profile image for the
 * given level and type. uploadState stays loading until the callback ends. If the upload returns
 * no results, loading ends and a toast is shown on the main thread instead.
 */
package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.entity.LevelImageRes
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import com.tb.live.utils.ActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ModifyPhotoVideoViewModel.uploadImageMedia(localMedia: LocalMedia, level: String, type: Int) {
    // Set before the upload so that loading covers both the storage upload and the profile
    // request.
    uploadState.value = UiLoading(true)
    MediaUploadUtil.uploadMedia(
        resource = listOf(localMedia),
        isCut = false,
        block = { results ->
            if (results.isEmpty()) {
                uploadState.value = UiLoading(false)
                withContext(Dispatchers.Main) {
                    ActivityManager.currentActivity?.showToast("An error occurred when uploading media resources to s3")
                }
                // Leaves only the callback, so no profile request is made.
                return@uploadMedia
            }
            val mediaInfoBean = results.first()
            val key = mediaInfoBean.resource_key
            val res = LevelImageRes(file = key, file_level = level, file_type = type)
            applyMediaRes(AccountRepository.uploadProfileImage(res).data)
            uploadState.value = UiLoading(false)
        }
    )
}
