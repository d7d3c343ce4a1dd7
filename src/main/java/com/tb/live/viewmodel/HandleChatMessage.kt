/*
 * Turns chatroom messages into UI effects. Text without extra becomes a MessageModel, which is
 * emitted and then translated in a separate launch. Info notifications go to gift parsing. Other
 * conversation types and object names are ignored, and an exception inside the block is logged
 * rather than thrown.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageModel
import com.tb.live.ext.safeLaunchInViewModel
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

internal suspend fun VideoChatViewModel.handleChatMessage(message: Message) {
    if (message.conversationType != Conversation.ConversationType.CHATROOM) return

    runCatching<Unit> {
        val currentUserInfo = callState.value.userInfo
        when (message.objectName) {
            "RC:TxtMsg" -> {
                val extra = message.content.extra
                // If an RC:TxtMsg's content is not a TextMessage, this cast throws and onFailure
                // logs the exception.
                val content = (message.content as TextMessage).content
                // 带 extra 的文本消息不展示
                if (extra.isNullOrEmpty()) {
                    val receivedMsg = MessageModel().apply {
                        // Avatar and VIP type come from callState's user, not the message, and
                        // fall back to empty and 0 until that user is loaded.
                        avatar = currentUserInfo?.avatar.orEmpty()
                        vip_type = currentUserInfo?.vip_type ?: 0
                        this.content = content
                        timestamp = message.sentTime
                    }
                    uiEvents.emit(OnReceiveMessage(receivedMsg))
                    // The translation is launched separately, so this handler does not wait for
                    // it.
                    safeLaunchInViewModel { translateMessageText(receivedMsg) }
                }
            }

            "RC:InfoNtf" -> {
                VideoChatViewModel.parseGiftMessage(this@handleChatMessage, message.content)
            }

            else -> {}
        }
    }.onFailure { throwable ->
        logger.e("视频通话中解析新消息异常：$throwable")
    }
}
