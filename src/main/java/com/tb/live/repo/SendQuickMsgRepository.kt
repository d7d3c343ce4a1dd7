/*
 * Holds the quick-message list as a StateFlow and keeps local send records through MsgRepo.
 * refreshQuickMessage loads the list from the server and replaces the flow's value. The other
 * methods run their server or database call on Dispatchers.IO and swallow failures, except
 * querySendCountToday, which turns them into null.
 */
package com.tb.live.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object SendQuickMsgRepository {

    val ioScope = Dispatchers.IO

    val sendMutex = Mutex()

    var lastSendTime = 0L

    val quickMessages = MutableStateFlow<ArrayList<QuickMsgData>>(arrayListOf())


    /**
     * Builds a new list on each call; if data is null the flow gets an empty list. Errors end up
     * in the returned Result and leave the old list in place.
     */
    suspend fun refreshQuickMessage() = withContext(ioScope) {
        kotlin.runCatching {
             repoFun { getQuickMsg() }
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
                repoFun { this.receiveQuickMsg(i, anchorUserId) }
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

}
