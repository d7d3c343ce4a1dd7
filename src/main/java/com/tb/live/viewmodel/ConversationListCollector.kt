/*
 * Receives each emitted conversation list and passes it to
 * UserConversationViewModel.handleUpdateConversations under the view model's shared mutex, so
 * lists arriving from concurrent emissions are applied one at a time.
 */
package com.tb.live.viewmodel

import com.tb.live.im.LiveConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class ConversationListCollector(val viewModel: UserConversationViewModel,
                                val scope: CoroutineScope) : FlowCollector<List<LiveConversation>> {

    override suspend fun emit(value: List<LiveConversation>) {
        updateConversations(value)
    }

    /**
     * Updates the conversations while holding the view model's lock; a failure is only logged.
     */
    suspend fun updateConversations(conversations: List<LiveConversation>) {
        // withLock suspends until the mutex is free and releases it even when the block throws.
        viewModel.mutex.withLock {
            // The exception is caught inside the lock, so the collecting flow keeps running and
            // later lists are still applied.
            scope.runCatching { UserConversationViewModel.handleUpdateConversations(conversations, viewModel) }
                .exceptionOrNull()?.printStackTrace()
        }
    }
}
