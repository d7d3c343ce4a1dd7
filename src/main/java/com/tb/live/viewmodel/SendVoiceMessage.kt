/*
 * Sends a voice message built from a uri and its duration, with the logged-in user's info
 * attached. The send always passes false as the flag, and its flow goes to updateMessageList.
 */
package com.tb.live.viewmodel

import android.net.Uri
import com.tb.live.ext.applyUserInfo
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage
import session.SessionHolder

/**
 * 发送语音消息
 */
private suspend fun ConversationViewModel.sendVoiceMessage(uri: Uri, duration: Int) {

    // Returns without sending when checkSendLimit reports true.
    if (checkSendLimit()) return

    val content = VoiceMessage.obtain(uri, duration)
    content.applyUserInfo(SessionHolder.getLoginUser().userInfo)
    val message =
        Message.obtain(targetId, conversationType, content)
    val flow = MessageRepository.sendMessage(message, false)
    updateMessageList(flow)
}
