package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModel

fun ConversationViewModel.dispatchMessageTask() = safeLaunchInViewModel {
    checkTaskEligibility()
    // Nothing is dispatched unless the eligibility check leaves taskFinished true.
    if (taskFinished) {
        checkShowTopProgress()
        val list = messageList.value.toMutableList()
        // An empty message list dispatches nothing.
        val messageData = list.lastOrNull()?.data
        if (messageData != null) {
            // The sender of the latest message decides which dispatch path runs
            if (messageData.senderUserId != UserSession.uid) {
                dispatchMessageTaskWithin2Min(list)
            } else {
                dispatchMessageTaskFromMe(list)
            }
        }
    }
}
