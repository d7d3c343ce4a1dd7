/*
 * Starts the task checks, then, if hasTask is set, checks the top progress and dispatches message
 * tasks by who sent the newest message.
 */
package com.tb.live.viewmodel

import session.SessionHolder
import com.tb.live.ext.safeLaunchInViewModel

fun ConversationViewModel.dispatchMessageTask() = safeLaunchInViewModel {
    checkTask()
    if (hasTask) {
        checkShowTopProgressAction()
        // The copy gives the dispatch paths a snapshot that later list updates can't change; an
        // empty list dispatches nothing.
        val list = ArrayList(messageList.value)
        val messageData = list.lastOrNull()?.data
        if (messageData != null) {
            // The sender of the latest message decides which dispatch path runs
            if (messageData.senderUserId != SessionHolder.current().account.uid) {
                dispatchMessageTaskWithin2Min(list)
            } else {
                dispatchMessageTaskFromMe(list)
            }
        }
    }
}
