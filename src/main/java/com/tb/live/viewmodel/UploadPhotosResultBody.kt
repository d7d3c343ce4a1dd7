/*
 * Saves every uploaded photo's resource key on the account and emits RegisterDoneEvent, ending
 * registration.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.entity.UploadMediaResultBody
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadPhotosResultBody(s3List: List<UploadMediaResultBody>) {
    // With no results nothing is saved: progress is hidden and a toast shown instead of
    // completing.
    if (s3List.isEmpty()) {
        mutableUiState.update { ProgressUiState(false) }
        showToast(
            context = LiveApplication.context,
            message = "An error occurred when uploading media resources to s3"
        )
        return
    }

    AccountRepository.uploadPhotos(s3List.map { it.resource_key })
    eventChannel.emit(RegisterDoneEvent)
    mutableUiState.update { ProgressUiState(false) }
}
