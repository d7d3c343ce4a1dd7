/*
 * Shows progress, uploads the single avatar media with its crop flag, and passes the result list
 * to uploadAvatarResult, which hides progress.
 */
package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.repo.MediaUploadUtil
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadAvatarBlock(media: LocalMedia) {
    mutableUiState.update { ProgressUiState(true) }
    val mediaList = listOf(media)
    val isCut = media.isCut
    MediaUploadUtil.uploadMedia(mediaList, isCut) { uploadAvatarResult(it) }
}
