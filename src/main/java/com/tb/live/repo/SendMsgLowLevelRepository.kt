/*
 * Queries the server send count and, for some users, keeps a local record of each sent chat
 * message, all on Dispatchers.IO. calcSend is the entry point: it checks the session's user info
 * and, when it qualifies, stores the message id through MsgRepo.
 */
package com.tb.live.repo

import com.tb.live.im.UiMessage
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionHolder

object SendMsgLowLevelRepository {

    val ioScope = Dispatchers.IO

    suspend fun querySendCount() = withContext(ioScope) {
        runCatching {
            QuerySendCountAction()()
        }.getOrDefault(0)
    }

    suspend fun calcSend(chatMessage: UiMessage, myUid: String) { // 发消息
        // Records only when newLevel is 0 and the normalized showLevel equals "C"; any other level
        // sends without a record.
        if (SessionHolder.config().account.newLevel == 0 && TrafficLevelUiHelper.normalizeLevel(SessionHolder.config().account.showLevel) == "C") {
            insertChat(myUid, chatMessage.data.messageId)
        }
    }

    /**
     * Returns the runCatching Result itself, so a storage failure is handed to the caller instead
     * of being thrown.
     */
    suspend fun insertChat(myUid: String, msgId: Int) = withContext(ioScope) {
        runCatching { MsgRepo.insert(SendMsgRecord(myUid, msgId)) }
    }

    suspend fun deleteSendExceptDate() {
        withContext(ioScope) {
            runCatching { MsgRepo.deleteSendExceptDate() }.getOrNull()
        }
    }

    suspend fun deleteSendMsg() = withContext(ioScope) {
        runCatching { MsgRepo.deleteSendMsg() }
    }
}
