/*
 * Runs the avatar error handling on the main dispatcher via uploadAvatarErrorBody.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegisterVM.uploadAvatarError(e: Throwable) {
    withContext(Dispatchers.Main) {
        uploadAvatarErrorBody(e)
    }
}
