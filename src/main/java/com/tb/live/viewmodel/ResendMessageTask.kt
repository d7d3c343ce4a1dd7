/*
 * Sends an existing chat message again and feeds the send results back into the conversation. The
 * task does nothing when the view model blocks sending.
 */
package com.tb.live.viewmodel

import com.tb.live.im.UiMessage
import com.tb.live.repo.MessageRepository
import io.rong.message.MediaMessageContent
import kotlinx.coroutines.CoroutineScope

class ResendMessageTask(
    private val viewModel: ConversationViewModel,
    private val chatMessage: UiMessage
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.shouldBlockSend()) return
        // Media content goes through the media send path, which uploads it. Other content uses the
        // flagged path, with the target's online status passed as the flag.
        val flow = if (chatMessage.data.content is MediaMessageContent) {
            MessageRepository.sendMediaMessage(chatMessage.data)
        } else {
            val preConfig = viewModel.isTargetOnline()
            MessageRepository.sendMessageWithFlag(chatMessage.data, preConfig)
        }
        viewModel.collectMessages(flow)
        // The list is re-sorted by sentTime so the resent message appears in time order, not at
        // its old position.
        viewModel.updateMessages(viewModel.messageList.value.sortedWith(compareBy { it.data.sentTime }))
    }
}
