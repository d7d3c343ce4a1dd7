/*
 * Launches one view-model coroutine that calls three repository deletions in a fixed order: to-do
 * tasks, then done tasks, then received-message sends.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchInViewModel
import com.tb.live.repo.ChatTaskRepository
import com.tb.live.repo.ReceiveMsgRepository

fun ConversationViewModel.checkTask() = launchInViewModel {
    ChatTaskRepository.deleteTodoTaskByExceptDate()
    ChatTaskRepository.deleteDoneTaskByExceptDate()
    ReceiveMsgRepository.deleteSendExceptDate()
}
