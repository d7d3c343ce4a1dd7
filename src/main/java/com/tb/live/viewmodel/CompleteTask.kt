/*
 * Marks the task at the given index complete for this conversation's target.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchSafe
import com.tb.live.repo.ChatTaskRepository

fun ConversationViewModel.completeTask(index: Int) = launchSafe {
    ChatTaskRepository.completeTask(targetId, index)
}
