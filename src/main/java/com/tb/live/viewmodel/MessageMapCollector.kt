/*
 * Collector that passes every message through the view model's mapMessage and emits the result to
 * upstream, dropping nothing.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * 负责将消息映射后继续发射
 */
class MessageMapCollector(
    private val upstream: FlowCollector<Message>,
    private val mapper: ConversationViewModel
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        upstream.emit(mapper.mapMessage(value))
    }
}
