/*
 * Passes the current call's agoraChannel to RtcRepo.reportCameraOccupy and suspends until it
 * returns.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.RtcRepo

internal suspend fun VideoChatViewModel.check2ReportCameraUsed() {
    RtcRepo.reportCameraOccupy(callInfo.agoraChannel)
}
