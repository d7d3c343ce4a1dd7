package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo

/**
 * 检查人脸
 */
internal suspend fun VideoChatViewModel.faceDetect(channelId: String, userId: Int) {
    // The repo takes userId first, the reverse of this function's parameter order.
    // A failed check (null) emits nothing.
    val result = RtcRepo.faceDetect(userId, channelId) ?: return
    uiEvents.emit(FaceDetectOk(result))
}
