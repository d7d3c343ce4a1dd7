/*
 * Clears isLoadingMore and leaves the other UI state fields unchanged.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun ConversationViewModel.resetLoadingState() {
    uiState.update { it.copy(isLoadingMore = false) }
}
