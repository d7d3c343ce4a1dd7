/*
 * Builds a GIF message for the target, stamps the current account as its sender and sends it,
 * unless the low-level restriction check returns true.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gif
import com.tb.live.ext.setSenderUserInfo
import com.tb.live.im.message.GifMessage
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

fun ConversationViewModel.sendGifMessage(gif: Gif) = launch {
        if (lowLevelRestrictSendCheck()) return@launch
        // The conversation type is fixed to PRIVATE here, unlike the image path, which uses the
        // view model's conversationType.
        Message.obtain(
            targetId,
            Conversation.ConversationType.PRIVATE,
            GifMessage.createGifMessage(
                gif.gifName,
                gif.gif,
                gif.cover
            ).apply {
                setSenderUserInfo(session.SessionHolder.current().account)
            }
        ).also {
            // The admin flag is always false, whoever the current user is.
            handleSendMessageFlow(MessageRepository.sendMessage(it, false))
        }
    }
