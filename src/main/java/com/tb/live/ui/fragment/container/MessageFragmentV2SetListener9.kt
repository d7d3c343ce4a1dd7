/*
 * Feeds CallStateHolder.callStateFlow into a ConversationDiffCallback tagged 3, and collect
 * suspends until collection ends or is cancelled.
 */
package com.tb.live.ui.fragment.container

import callstate.CallStateHolder

internal class MessageFragmentV2SetListener9(private val fragment: MessageFragmentV2) {
    suspend fun collect() {
        CallStateHolder.callStateFlow
            .collect(ConversationDiffCallback(fragment, 3))
    }
}
