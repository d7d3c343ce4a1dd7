/*
 * Fetches GIFs from the live service and emits them as a GifEvent.
 */
package com.tb.live.viewmodel

/**
 * 加载GIF列表
 */
internal suspend fun ConversationViewModel.loadGifs() {
    val result = com.tb.live.repo.liveService().getGifs()
    uiEventFlow.emit(GifEvent(result.data))
}
