/*
 * Calls releaseMedia for the type and level, then reports the error.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter

internal suspend fun ModifyPhotoVideoViewModel.handleUploadVideoError(e: Throwable, type: Int, level: String) {
    releaseMedia(type, level)
    ErrorReporter.report(e)
}
