package com.tb.live.viewmodel

import app.error.ErrorReporter
import kotlinx.coroutines.flow.update

private suspend fun ModifyPhotoVideoViewModel.handleUploadImageError(e: Throwable) {
    // Clears loading so a thrown upload does not leave the spinner on.
    _uploadState.update { it.copy(loading = false) }
    ErrorReporter.report(e)
}
