/*
 * Forwards a typing-status notice, using the current conversation's type and target id, to the
 * RongIMClient singleton.
 */
package com.tb.live.viewmodel

import io.rong.imlib.RongIMClient

/**
 * 发送正在输入的消息状态
 */
private fun ConversationViewModel.sendTypingStatus(typingContentType: String) {
    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, typingContentType)
}
