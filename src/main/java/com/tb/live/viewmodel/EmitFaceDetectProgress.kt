/*
 * Counts one more face-detection tick and emits the remaining progress out of 25.
 */
package com.tb.live.viewmodel

suspend fun VideoChatViewModel.emitFaceDetectProgress() {
    faceDetectProgress++
    val progress = 25 - faceDetectProgress
    uiEvents.emit(NoFaceProgressEvent(progress))
    logger.e("[人脸检测信息]：ProgressBar: faceDetectProgress -> $faceDetectProgress, progress -> $progress")
}
