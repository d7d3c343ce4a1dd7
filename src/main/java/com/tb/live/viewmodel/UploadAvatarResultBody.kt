/*
 * Records the first upload's resource key as the avatar, then emits UploadVideoEvent.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.entity.UploadMediaResultBody
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import kotlinx.coroutines.flow.update

internal suspend fun RegisterVM.uploadAvatarResultBody(s3List: List<UploadMediaResultBody>) {
    // An empty list means the upload produced nothing, so progress is hidden and a toast shown
    // without touching the account.
    if (s3List.isEmpty()) {
        mutableUiState.update { ProgressUiState(false) }
        showToast(
            context = LiveApplication.context,
            message = "An error occurred when uploading media resources to s3"
        )
        return
    }

    AccountRepository.uploadAvatar(s3List[0].resource_key)
    eventChannel.emit(UploadVideoEvent)
    mutableUiState.update { ProgressUiState(false) }
}
