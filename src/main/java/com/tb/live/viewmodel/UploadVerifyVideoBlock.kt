/*
 * Shows progress and uploads the one verification video, uncropped, passing the result list to
 * uploadVerifyVideoResult.
 */
package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.repo.MediaUploadUtil
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadVerifyVideoBlock(video: LocalMedia) {
    mutableUiState.update { ProgressUiState(true) }
    val mediaList = arrayListOf(video)
    MediaUploadUtil.uploadMedia(mediaList, false) { uploadVerifyVideoResult(it) }
}
