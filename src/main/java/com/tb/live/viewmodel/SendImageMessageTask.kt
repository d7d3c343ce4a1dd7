/*
 * Wraps a local image Uri in an ImageMessage, attaches the current user's info and sends it to the
 * view model's target and conversation type. The send progress flow is collected back into the
 * view model, and nothing happens when sending is blocked.
 */
package com.tb.live.viewmodel

import android.net.Uri
import com.tb.live.ext.attachUserInfo
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import kotlinx.coroutines.CoroutineScope
import session.SessionHolder

class SendImageMessageTask(
    private val viewModel: ConversationViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.shouldBlockSend()) return
        val targetId = viewModel.targetId()
        val conversationType = viewModel.conversationType()
        val imageMessage = ImageMessage.obtain(uri, false)
        attachUserInfo(imageMessage, SessionHolder.current().userInfo)
        val message = Message.obtain(targetId, conversationType, imageMessage)
        // Images take the media send path, which uploads the local file first.
        val flow = MessageRepository.sendMediaMessage(message)
        viewModel.collectMessages(flow)
    }
}
