/*
 * Runs a fixed series of cleanup calls over the message, received-chat and send-message
 * repositories, reporting nothing back to the caller.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ChatTaskRepository
import com.tb.live.repo.ReceiveMsgRepository
import com.tb.live.repo.SendMsgLowLevelRepository

// 每一步单独捕获异常，前一步失败不影响后面的清理
suspend fun checkTask(){
    runCatching {
        ChatTaskRepository.deleteTodoTaskByExceptDate()
    }
    runCatching {
        ChatTaskRepository.deleteDoneTaskByExceptDate()
    }
    runCatching {
        ReceiveMsgRepository.deleteSendExceptDate()
    }
    runCatching {
        SendMsgLowLevelRepository.deleteSendExceptDate()
    }
}
