/*
 * Flow collector stage that drops every message the view model's shouldIgnoreMessage accepts and
 * forwards the rest downstream in arrival order.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class ConversationInitFilter(val downstream: FlowCollector<Message>, val viewModel: ConversationViewModel) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        if (viewModel.shouldIgnoreMessage(value)) return
        downstream.emit(value)
    }
}
