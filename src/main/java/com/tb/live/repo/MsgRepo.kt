/*
 * The local record of chat messages the signed-in user sent (the chat_send table): store one,
 * count them, drop the ones not sent today, or drop all of this user's. The work itself is done
 * by the *Action classes of this package.
 */
package com.tb.live.repo

/** One sent message to record: the receiver and the IM message id. */
data class SendMsgRecord(val receiveId: String, val messageId: Int = 0)

object MsgRepo {

    suspend fun insert(record: SendMsgRecord) = InsertChatAction(record.receiveId, record.messageId)().getOrThrow()

    /** How many sent messages this user has recorded. */
    suspend fun querySendCountToday(uid: String): Int = QuerySendCountAction()()

    suspend fun deleteSendExceptDate() = DeleteSendExceptDateAction()()

    suspend fun deleteSendMsg() = DeleteSendMsgAction()().getOrThrow()
}
