package com.tb.live.bean

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 自定义消息模型
 */
data class MessageModel(
    var direction: Message.MessageDirection = Message.MessageDirection.SEND,
    var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
    var uid: String = "",
    var timestamp: Long = 0,
    var type: MessageType = MessageType.TEXT,
    var content: String = "",
    var translate: String? = null,
    var url: String = "",
    var thumbUrl: String = "",
    var duration: Int = 0,
    var unread: Int = 0,
    var avatar: String = "",
    var nickname: String = "",
    var vip_type: Int = 0,
)
