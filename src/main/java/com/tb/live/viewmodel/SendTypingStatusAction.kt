/*
 * Reports the given typing content type for this view model's conversation through the
 * RongIMClient singleton.
 */
package com.tb.live.viewmodel

import io.rong.imlib.RongIMClient

/**
 * 发送当前会话正在输入的状态
 *
 * @param typingContentType 输入消息类型
 */
internal suspend fun ConversationViewModel.sendTypingStatusAction(
    typingContentType: String
) = RongIMClient.getInstance().run {
    sendTypingStatus(conversationType, targetId, typingContentType)
}
