package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the messages that the view model does not intercept.
class MessageFilterCollector(
    private val upstream: FlowCollector<Message>,
    private val messageFilter: ConversationViewModel,
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        // A message for which interceptGifMessage returns true is dropped; the rest keep their
        // order.
        if (!messageFilter.interceptGifMessage(value)) {
            upstream.emit(value)
        }
    }
}
