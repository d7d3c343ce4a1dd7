/*
 * Resubmits every emitted conversation list to the fragment's adapter while collection runs.
 */
package com.tb.live.ui.fragment.container

suspend fun observeGroupConversations(fragment: GroupConversationFragment) {
    val vm = fragment.viewModel
    vm.conversationListFlow.collect { fragment.adapter.submitList(it.conversations) }
}
