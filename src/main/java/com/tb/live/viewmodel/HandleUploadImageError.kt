/*
 * Ends the image upload's loading state, then reports the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun ModifyPhotoVideoViewModel.handleUploadImageError(e: Throwable) {
    uploadState.value = UiLoading(false)
    ErrorReporter.report(e)
}
