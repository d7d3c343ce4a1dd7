/*
 * Waits for initialisation, then routes the first listed message to one of two dispatch paths,
 * depending on whether the current account sent it.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchSafe
import session.SessionHolder

suspend fun ConversationViewModel.dispatchMessageTask(){
    awaitInit()
    if (!isShowing) return
    // Launched separately, so the dispatch below does not wait on it.
    launchSafe { checkShowTopProgress() }
    val messageList = messages.value.toMutableList()
    // An empty list stops here, but the progress check above has already started.
    val message = messageList.firstOrNull() ?: return
    // 不是我发的消息
    if (message.data.senderUserId!= SessionHolder.current().account.uid){
        dispatchMessageTaskWithin2Min(messageList)
    }else{ // 我发的消息
        dispatchMessageTaskFromMe(messageList)
    }
}
