/*
 * Builds a GIF message from a Gif bean, tags it with the current session's user info and sends it
 * to the conversation target. Results are collected into the view model, and nothing is sent when
 * the view model blocks sending.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gif
import com.tb.live.ext.attachUserInfo
import com.tb.live.im.message.GifMessage
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.CoroutineScope
import session.SessionHolder

class SendGifMessageTask(
    private val viewModel: ConversationViewModel,
    private val gif: Gif
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.shouldBlockSend()) return
        val targetId = viewModel.targetId()
        // This is always PRIVATE here, whereas the image and text tasks ask the view model for the
        // conversation type.
        val conversationType = Conversation.ConversationType.PRIVATE
        val gifMessage = GifMessage.create(gif.gifName, gif.gif, gif.cover)
        // User info must be attached before Message.obtain so that the wrapped content already
        // carries it.
        attachUserInfo(gifMessage, SessionHolder.current().userInfo)
        val message = Message.obtain(targetId, conversationType, gifMessage)
        // The flag is always false here, with no online check, unlike the text sends.
        val flow = MessageRepository.sendMessageWithFlag(message, false)
        viewModel.collectMessages(flow)
    }
}
