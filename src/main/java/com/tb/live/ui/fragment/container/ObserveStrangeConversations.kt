/*
 * Feeds the conversation list flow into ListUpdateCollector tagged 0, and the cast fails unless
 * viewModel is a StrangeConversationViewModel.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.StrangeConversationViewModel

internal suspend fun StrangeConversationFragment.observeConversations() {
    val model = viewModel as StrangeConversationViewModel
    model.conversationList.collect(ListUpdateCollector(this, 0))
}
