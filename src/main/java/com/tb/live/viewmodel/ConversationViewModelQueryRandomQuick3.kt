/*
 * Emits a random quick-message sample without checking today's send count.
 */
package com.tb.live.viewmodel

/**
 * 查询快速消息
 */
 suspend fun ConversationViewModel.queryRandomQuick3() {
    emitRandomSample()
}
