/*
 * Bridges RongCloud receive callbacks: each message goes to the dispatcher with its offline flag,
 * and sync completion triggers SyncStateEmitter.
 */
package com.tb.live.im

import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

class ImReceiveListener : OnReceiveMessageWrapperListener() {
    override fun onReceivedMessage(msg: Message, profile: ReceivedProfile) {
        ImManager.messageDispatcher.dispatcher(msg, profile.isOffline)
    }

    override fun onOfflineMessageSyncCompleted() {
        // 离线消息同步完成后的处理逻辑
        ImManager.syncStateEmitter.sync()
    }
}
