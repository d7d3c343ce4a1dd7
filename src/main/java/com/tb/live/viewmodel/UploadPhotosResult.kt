/*
 * Moves handling of the photo upload results onto the main dispatcher before
 * uploadPhotosResultBody runs.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.UploadMediaResultBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegisterVM.uploadPhotosResult(s3List: List<UploadMediaResultBody>) {
    withContext(Dispatchers.Main) {
        uploadPhotosResultBody(s3List)
    }
}
