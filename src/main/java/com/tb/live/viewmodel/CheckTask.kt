/*
 * Runs a fixed series of cleanup calls over the message, received-chat and send-message
 * repositories, reporting nothing back to the caller.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.MessageRepo
import com.tb.live.repo.ReceiveChatStore
import com.tb.live.repo.SendMsgRepo

// 每一步单独捕获异常，前一步失败不影响后面的清理
suspend fun checkTask(){
    runCatching {
        MessageRepo.clearExpiredMessages()
    }
    runCatching {
        MessageRepo.clearTempMessages()
    }
    runCatching {
        ReceiveChatStore.clearReceived()
    }
    runCatching {
        SendMsgRepo.deleteSendExceptDate()
    }
}
