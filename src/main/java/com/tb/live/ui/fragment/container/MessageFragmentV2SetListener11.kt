/*
 * Feeds CallStateHolder.callEventFlow into a ConversationDiffCallback tagged 2, and collect
 * suspends until collection ends or is cancelled.
 */
package com.tb.live.ui.fragment.container

import callstate.CallStateHolder

internal class MessageFragmentV2SetListener11(private val fragment: MessageFragmentV2) {
    suspend fun collect() {
        CallStateHolder.callEventFlow
            .collect(ConversationDiffCallback(fragment, 2))
    }
}
