/*
 * Converts each incoming Message with ConversationViewModel.toUiMessage and emits the result to
 * the wrapped upstream collector, suspending until that collector finishes.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class MessageMapCollector2(private val upstream: FlowCollector<UiMessage>,private val viewModel: ConversationViewModel) : FlowCollector<Message> {
    override suspend fun emit(value: Message){
        val uiMsg=viewModel.toUiMessage(value)
        upstream.emit(uiMsg)
    }

}
