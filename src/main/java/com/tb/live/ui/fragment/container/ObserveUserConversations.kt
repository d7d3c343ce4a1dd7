/*
 * Feeds the user conversation view model's conversation list flow into ListUpdateCollector tagged
 * 1.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.UserConversationViewModel

internal suspend fun UserConversationFragment.observeConversations() {
    val model = viewModel as UserConversationViewModel
    model.conversationList.collect(ListUpdateCollector(this, 1))
}
