/*
 * Handles a change to a message's expansion data by logging its targetId, objectName and expansion
 * at info level, then emitting the message on the dispatcher's notificationFlow for its
 * collectors.
 */
package com.tb.live.im

import io.rong.imlib.model.Message

/**
 * 消息拓展更新逻辑
 */
internal class ExpansionChangeBlock(
    private val dispatcher: MessageDispatcher,
    private val message: Message
) {
    suspend operator fun invoke() {
        dispatcher.logger.i(
            with(StringBuilder()) {
                append("Dispatcher expansion change: ")
                append(message.targetId)
                append(" - ")
                append(message.objectName)
                append(" - ")
                append(message.expansion)
                toString()
            }
        )
        dispatcher.notificationFlow.emit(message)
    }
}
