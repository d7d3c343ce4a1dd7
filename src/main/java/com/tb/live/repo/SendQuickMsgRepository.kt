/*
 * Holds the quick-message list as a StateFlow and keeps local send records through MsgRepo.
 * refreshQuickMessage loads the list from the server and replaces the flow's value. The other
 * methods run their server or database call on Dispatchers.IO and swallow failures, except
 * querySendCountToday, which turns them into null.
 */
package com.tb.live.repo

import app.api2.ChatConfigApi
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.ext.TimeFormatter
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import session.SessionHolder

object SendQuickMsgRepository {

    val ioScope = Dispatchers.IO

    /** Runs one call of the chat configuration service of the session and hands back its answer. */
    private suspend fun <T> repoFun(block: suspend ChatConfigApi.() -> BaseResponse<T>): BaseResponse<T> = chatConfigApi().block()

    val sendMutex = Mutex()

    var lastSendTime = 0L

    val quickMessages = MutableStateFlow<ArrayList<QuickMsgData>>(arrayListOf())


    /**
     * Builds a new list on each call; if data is null the flow gets an empty list. Errors end up
     * in the returned Result and leave the old list in place.
     */
    suspend fun refreshQuickMessage() = withContext(ioScope) {
        kotlin.runCatching {
             repoFun { getGreetWords() }
                 .apply {
                     quickMessages.emit(arrayListOf<QuickMsgData>().apply {
                         data?.forEach {
                             add(QuickMsgData(it))
                         }
                     })
                 }
        }
    }

    suspend fun querySendCountToday(myUid: String) = withContext(ioScope) {
        runCatching {
            MsgRepo.querySendCountToday(myUid)
        }.getOrNull()
    }


    suspend fun receiveQuickMsg(i: Int, anchorUserId: Int?) {
        withContext(ioScope) {
            kotlin.runCatching {
                repoFun { this.autoFetchUserMsg(mapOf("type" to i, "anchor_uid" to (anchorUserId ?: 0))) }
            }
        }
    }

    /**
     * Stores a record built from the uid alone, while the low-level repository also passes a
     * message id.
     */
    suspend fun insertChat(aMyUid: String) {
        withContext(ioScope) {
            kotlin.runCatching {
                MsgRepo.insert(SendMsgRecord(aMyUid))
            }
        }
    }

    suspend fun deleteSendExceptDate() {
        withContext(ioScope) {
            kotlin.runCatching {
                MsgRepo.deleteSendExceptDate()
            }
        }
    }

    /**
     * The ids of the quick messages this user sent to receiveId today, read from the local
     * chat_send records (their id is sender-receiver-message).
     */
    suspend fun hasSendIndexArray(receiveId: String): List<Int> = withContext(ioScope) {
        runCatching {
            val today = TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            val ids = arrayListOf<Int>()
            AppDatabaseHelper.db.openHelper.readableDatabase.query(
                "select id from chat_send where senderId=? and receiveId=? and date=?",
                arrayOf<Any?>(SessionHolder.userSession().account.uid, receiveId, today)
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    cursor.getString(0).substringAfterLast('-').toIntOrNull()?.let { ids.add(it) }
                }
            }
            ids
        }.getOrDefault(arrayListOf())
    }

}
