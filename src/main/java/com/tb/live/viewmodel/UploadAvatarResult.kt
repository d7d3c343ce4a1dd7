/*
 * Moves handling of the avatar upload results onto the main dispatcher before
 * uploadAvatarResultBody runs.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.UploadMediaResultBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegisterVM.uploadAvatarResult(s3List: List<UploadMediaResultBody>) {
    withContext(Dispatchers.Main) {
        uploadAvatarResultBody(s3List)
    }
}
