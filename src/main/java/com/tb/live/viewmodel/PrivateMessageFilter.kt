/*
 * Flow collector stage that forwards only messages whose conversation type is PRIVATE; messages of
 * any other conversation type are dropped without notice.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class PrivateMessageFilter(val downstream: FlowCollector<Message>) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        if (value.conversationType == Conversation.ConversationType.PRIVATE) {
            downstream.emit(value)
        }
    }
}
