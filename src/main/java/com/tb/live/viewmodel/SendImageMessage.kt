/*
 * Sends an image from the given uri to the target in the view model's conversation type, with the
 * current account as sender, unless the restriction check returns true.
 */
package com.tb.live.viewmodel

import android.net.Uri
import com.tb.live.ext.setSenderUserInfo
import com.tb.live.repo.MessageRepository
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

fun ConversationViewModel.sendImageMessage(uri: Uri?) = launch {
        if (lowLevelRestrictSendCheck()) return@launch
        Message.obtain(
            targetId,
            conversationType,
            ImageMessage.obtain(uri, false).apply {
                setSenderUserInfo(session.SessionHolder.current().account)
            }
        ).also {
            // Uses the media send path, as resends of media content do.
            handleSendMessageFlow(MessageRepository.sendMediaMessage(it))
        }
    }
