/*
 * Saves the first result's video and cover keys, then emits UploadPhotosEvent for the photo step.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.entity.UploadMediaResultBody
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadVerifyVideoResultBody(list: List<UploadMediaResultBody>) {
    // An empty list aborts the step with a toast and hidden progress.
    if (list.isEmpty()) {
        mutableUiState.update { ProgressUiState(false) }
        showToast(
            context = LiveApplication.context,
            message = "An error occurred when uploading media resources to s3"
        )
        return
    }

    val result = list.first()
    // A missing cover key is sent as an empty string.
    AccountRepository.uploadVerifyVideos(result.resource_key, result.cover_key ?: "")
    eventChannel.emit(UploadPhotosEvent)
    mutableUiState.update { ProgressUiState(false) }
}
