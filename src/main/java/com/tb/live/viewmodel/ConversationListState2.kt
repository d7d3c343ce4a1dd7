/*
 * Immutable UI state: a loading flag plus the current IM conversation list.
 */
package com.tb.live.viewmodel

import com.tencent.imsdk.v2.V2TIMConversation

/**
 * JvmSuppressWildcards lets Java callers see List<V2TIMConversation> rather than a wildcard type.
 */
data class ConversationListState2(
    val isLoading: Boolean,
    val conversations: List<@JvmSuppressWildcards V2TIMConversation>
) {
    override fun toString(): String = "UiState(isLoading=$isLoading, conversations=$conversations)"
}
