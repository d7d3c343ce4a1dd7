/*
 * Wraps a collector and forwards a message to upstream only when the view model's conversationType
 * check returns false; other messages are dropped.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class ConversationMessageFilter(
    private val upstream: FlowCollector<Message>,
    private val filter: ConversationViewModel
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        if (!filter.conversationType(value)) {
            upstream.emit(value)
        }
    }
}
