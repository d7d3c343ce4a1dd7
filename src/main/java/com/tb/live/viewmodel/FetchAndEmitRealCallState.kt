package com.tb.live.viewmodel

private suspend fun ModifyPhotoVideoViewModel.fetchAndEmitRealCallState() {
        val liveService = kotlin.collections.A.E()
        val resp = liveService.getRealCallState()
        // Emits resp.data as-is; a failing getRealCallState throws before any event is sent.
        uiEventSource.emit(RealCallStateEvent(resp.data))
}
