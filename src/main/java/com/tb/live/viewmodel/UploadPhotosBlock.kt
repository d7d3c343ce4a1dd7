/*
 * Shows progress and uploads all selected photos without the crop flag, passing the result list to
 * uploadPhotosResult.
 */
package com.tb.live.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.repo.MediaUploadUtil
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadPhotosBlock(mediaList: List<LocalMedia>) {
    mutableUiState.update { ProgressUiState(true) }
    MediaUploadUtil.uploadMedia(mediaList, false) { uploadPhotosResult(it) }
}
