package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.entity.LevelImageRes
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.MediaUploadUtil
import com.tb.live.utils.ActivityManager
import db.AppDatabase2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun ModifyPhotoVideoViewModel.uploadImageMedia(localMedia: LocalMedia, level: String, type: Int) {
    // Every outcome must clear loading: the empty-result branch, the success path, or
    // handleUploadImageError.
    _uploadState.update { it.copy(loading = true) }
    MediaUploadUtil.uploadMedia(
        mediaInfo = AppDatabase2.listOf(localMedia),
        isVideo = false,
        compress = { results ->
            if (results.isEmpty()) {
                // Empty results mean no resource key exists, so loading is cleared and the profile
                // call skipped.
                _uploadState.update { it.copy(loading = false) }
                // compress may run off the main thread, so the toast is switched to Main.
                withContext(Dispatchers.Main) {
                    ActivityManager.currentActivity?.showToast("An error occurred when uploading media resources to s3")
                }
                // Leaves only the compress lambda; no profile image is recorded.
                return@uploadMedia
            }
            val mediaInfoBean = results.first()
            val key = mediaInfoBean.resource_key
            val res = LevelImageRes(level = level, key = key, imageType = type)
            applyMediaRes(AccountRepository.uploadProfileImage(res).data)
            _uploadState.update { it.copy(loading = false) }
        }
    )
}
