package com.tb.live.viewmodel

data class ConversationListState(val isLoading: Boolean, val conversations: List<ConversationItem>) {
    /**
     * Log text starts with UiState, the same prefix as AccountUiState.
     */
    override fun toString(): String {
        return "UiState(isLoading=$isLoading, conversations=$conversations)"
    }
}
