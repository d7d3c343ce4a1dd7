/*
 * Collector of the message tab's flows, chosen by kind: 0 takes the view model's unread count of
 * the private chats and marks the users tab; 1 to 3 take call status, call events and call
 * states, after each of which the unread counts are read again.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.setVisible
import kotlinx.coroutines.flow.FlowCollector

class ConversationDiffCallback(
    private val fragment: MessageFragmentV2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.binding.usersDot.setVisible((value as Int) > 0)
            else -> fragment.viewModel.refresh()
        }
    }
}
