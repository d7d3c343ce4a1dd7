/*
 * Emits one FaceDetectionStopEvent so the UI stops face-detection feedback.
 */
package com.tb.live.viewmodel

suspend fun VideoChatViewModel.emitHideFace() {
    uiEvents.emit(FaceDetectionStopEvent)
}
