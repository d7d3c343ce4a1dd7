package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo

/**
 * 检查人脸
 */
private suspend fun VideoChatViewModel.faceDetect(channelId: String, userId: Int) {
    // The repo takes userId first, the reverse of this function's parameter order.
    val result = RtcRepo.faceDetect(userId, channelId)
    uiEvents.emit(FaceDetectOk(result))
}
