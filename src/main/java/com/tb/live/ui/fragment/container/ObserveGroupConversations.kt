package com.tb.live.ui.fragment.container

import com.azhon.appupdate.service.a_2

suspend fun observeGroupConversations(fragment: GroupConversationFragment) {
    val vm = fragment.viewModel
    // Suspends for as long as the flow emits; cancelling the calling coroutine stops collection.
    vm.conversationListFlow.collect(a_2(fragment, 10))
}
