/*
 * Sends a text message to the current conversation: in private chats it first masks banned words,
 * then attaches the logged-in user's info and hands the flow from MessageRepository to
 * updateMessageList.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.applyUserInfo
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.repo.MessageRepository
import com.tb.live.utils.SensitiveWordFilter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import session.SessionHolder

private suspend fun ConversationViewModel.sendTextMessage(originText: String) {

    // Returns before any filtering or sending when checkSendLimit reports true.
    if (checkSendLimit()) return

    var text: String = originText

    //私聊且对方不是10000时，检查敏感词
    if (conversationType == Conversation.ConversationType.PRIVATE && targetId != "10000") {

        val words = SensitiveWordRepo.sensitiveWordsFlow.value
        // An empty ban-word list skips the filter, so the original text is sent unchanged.
        val replace = words.isNotEmpty()

        if (replace) {
            try {
                text = SensitiveWordFilter.replaceSensitiveWordsWithRegex(
                    originText,
                    words,
                    callback = ReplaceStringCallback()
                )
            } catch (e: Throwable) {
                //替换失败时发送原文
            }
        }
    }

    val content = TextMessage.obtain(text)
    content.applyUserInfo(SessionHolder.getLoginUser().userInfo)
    val message = Message.obtain(targetId, conversationType, content)

    // The voice path always sends with false, so only text messages follow the secret-chat flag.
    val useSecretChat = isSecretChat()
    val flow = MessageRepository.sendMessage(message, useSecretChat)
    updateMessageList(flow)
}
