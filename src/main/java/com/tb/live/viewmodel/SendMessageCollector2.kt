/*
 * Handles each UiMessage from a send flow in a fixed order: it logs the id and status, inserts the
 * message through the view model, records the target id in SendQuickMsgRepository, then emits UI
 * events.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.SendQuickMsgRepository
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class SendMessageCollector2(private val viewModel: ConversationViewModel) :
    FlowCollector<UiMessage> {
    override suspend fun emit(value: UiMessage) {
        handleMessage(value)
    }


    private suspend fun handleMessage(message: UiMessage) {
        viewModel.logger.d("Send message flow: ${message.data.messageId} - ${message.data.sentStatus}")


        viewModel.insertMessage(message)
        val targetId = viewModel.getTargetId()
        SendQuickMsgRepository.insertChat(targetId)
        viewModel.uiEventFlow.emit(HideFastMsgEvent)
        // HideFastMsgEvent goes out for every message, but SendSuccessEvent only when sentStatus
        // is SENT; any other status emits no success event.
        if (message.data.sentStatus == Message.SentStatus.SENT) {
            viewModel.uiEventFlow.emit(SendSuccessEvent)
        }
    }

}
