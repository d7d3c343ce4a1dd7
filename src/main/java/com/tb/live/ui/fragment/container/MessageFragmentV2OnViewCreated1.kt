/*
 * Feeds the view model's state flow into a ConversationDiffCallback tagged 0, and collect suspends
 * for as long as collection runs.
 */
package com.tb.live.ui.fragment.container

/**
 * 对话数据流
 */
internal class MessageFragmentV2OnViewCreated1(private val fragment: MessageFragmentV2) {
    suspend fun collect() {
        fragment.viewModel.state
            .collect(ConversationDiffCallback(fragment, 0))
    }
}
