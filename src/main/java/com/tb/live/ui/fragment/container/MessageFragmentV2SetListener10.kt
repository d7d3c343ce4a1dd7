/*
 * Feeds CallStateHolder.callStatusFlow into a ConversationDiffCallback tagged 1, and collect
 * suspends until collection ends or is cancelled.
 */
package com.tb.live.ui.fragment.container

import callstate.CallStateHolder

internal class MessageFragmentV2SetListener10(private val fragment: MessageFragmentV2) {
    suspend fun collect() {
        CallStateHolder.callStatusFlow
            .collect(ConversationDiffCallback(fragment, 1))
    }
}
