/*
 * Fetches the real-call state and emits its data to the UI event stream.
 */
package com.tb.live.viewmodel

internal suspend fun ModifyPhotoVideoViewModel.fetchAndEmitRealCallState() {
        val liveService = com.tb.live.repo.liveService()
        val resp = liveService.getRealCallState()
        uiEventSource.emit(RealCallStateEvent(resp.data))
}
