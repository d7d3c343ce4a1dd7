/*
 * Reports, per chat partner, which recent private messages were sent or received, and keeps the
 * last reported send time in the local database, where queryLastReadTime reads it back.
 * submitLastSeenTime must run first for a partner to have a stored time; until then, and always
 * for partner 10000, queries return 0. The server report and the database write run as separate
 * coroutines on the application scope.
 */
package com.tb.live.helper

import com.tb.live.LiveApplication
import com.tb.live.bean.ItemIMRecord
import com.tb.live.bean.ReadConversationHistoryBean
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.ConversationLastTime
import com.tb.live.ext.launchSafely
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.im.UiMessage
import com.tb.live.im.message.GifMessage

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import com.tb.live.repo.chatConfigApi

/**
 * Conversation rate management
 */
object ConversationRateManager {

    /**
     * Submit last read time
     * @param sentTime Only messages sent after this timestamp are reported
     * @param uid The conversation partner's ID
     * @param messageList List of messages from the conversation
     */
    fun submitLastSeenTime(
        sentTime: Long,
        uid: String,
        messageList: List<UiMessage>
    ) {
        if ("10000" == uid) {
            return
        }
        // Exceptions thrown while building the list or launching the coroutines are swallowed
        // here; failures inside the launched coroutines are handled there.
        runCatching {
            val list = messageList
                .filter { message ->
                    message.data.let {
                        // A message is kept only when all four checks pass; with sentTime 1000, a
                        // message sent at 1000 is dropped and one sent at 1001 is kept.
                        arrayOf(
                            it.targetId != "10000",
                            it.sentTime > sentTime,
                            it.conversationType == Conversation.ConversationType.PRIVATE,
                            it.content is TextMessage ||
                                    it.content is ImageMessage ||
                                    it.content is VoiceMessage ||
                                    it.content is HQVoiceMessage ||
                                    it.content is GifMessage
                        ).all { passed -> passed }
                    }

                }
                .map {
                    val message = it.data
                    // Direction becomes 1 for messages this side sent and 0 for received ones.
                    ItemIMRecord(
                        if (message.messageDirection == Message.MessageDirection.SEND) 1 else 0,
                        message.sentTime
                    )
                }
                .takeIf { it.isNotEmpty() } ?: kotlin.run {
                // This return leaves submitLastSeenTime, so an empty filter result sends no report
                // and writes nothing.
                return
            }

            val body = ReadConversationHistoryBean(uid, list)

            val scope = LiveApplication.appScope

            // Report errors are only printed, and the database write below neither waits for the
            // report nor depends on it.
            launchSafely(
                scope = scope,
                block = {
                    chatConfigApi()
                        .reportConversationRead(body)
                },
                onError = {
                    it.printStackTrace()
                }
            )

            // Takes the last record in list order, which is the newest one only if messageList is
            // in ascending time order.
            val lastTime = list.lastOrNull()?.ts ?: 0L

            if (lastTime == 0L) return

            scope.safeLaunchInScope {
                AppDatabaseHelper.db.callbackAdapter().upsert(
                    ConversationLastTime(
                        uid = uid,
                        sendTime = lastTime
                    )
                )
            }
        }
    }

    /**
     * Query the last read time for a conversation
     * @param conversationPartnerId The conversation partner's ID
     * @return The stored last read time in milliseconds, or 0 if none
     */
    suspend fun queryLastReadTime(conversationPartnerId: String?): Long {
        if ("10000" == conversationPartnerId) {
            return 0
        }
        return AppDatabaseHelper.db.callbackAdapter().findReadConversationLastTime(
            uid = conversationPartnerId
        )?.sendTime ?: 0L
    }
}
