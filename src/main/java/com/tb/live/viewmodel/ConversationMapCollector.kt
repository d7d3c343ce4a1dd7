/*
 * Flow collector stage that turns each incoming Message into a MessageListItem through the view
 * model's toUiMessage and emits it downstream, one per message.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class ConversationMapCollector(val downstream: FlowCollector<MessageListItem>, val viewModel: ConversationViewModel) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        downstream.emit(viewModel.toUiMessage(value))
    }
}
