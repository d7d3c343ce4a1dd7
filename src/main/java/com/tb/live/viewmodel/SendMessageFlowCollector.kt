/*
 * Adapts a flow of Rong IM messages to a collector of UI values, converting each message through
 * ConversationViewModel before emitting it upstream.
 */
package com.tb.live.viewmodel

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageFlowCollector(
    val upstream: FlowCollector<Any?>,
    val converter: ConversationViewModel,
) : FlowCollector<io.rong.imlib.model.Message> {

    override suspend fun emit(value: io.rong.imlib.model.Message) {
        upstream.emit(converter.toUiMessage(value))
    }
}
