/*
 * Immutable conversation list state with a loading flag; its printed form is labelled UiState.
 */
package com.tb.live.viewmodel

import com.tb.live.im.LiveConversation

data class ConversationListState(val isLoading: Boolean, val conversations: List<LiveConversation>) {
    override fun toString(): String {
        return "UiState(isLoading=$isLoading, conversations=$conversations)"
    }
}
