/*
 * Routes each incoming IM message to conversationListener on its scope, tagged with whether it
 * arrived offline. It calls ImManager.syncStateEmitter.sync() (whose SYNC_DONE the conversation lists wait for) once the SDK reports that offline sync is
 * complete.
 */
package com.tb.live.im

import com.tb.live.im.ImInitializer.clientHandler
import com.tb.live.im.ImInitializer.conversationListener
import com.tb.live.ext.launchIn
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

class MessageReceiveListener : OnReceiveMessageWrapperListener() {
    override fun onReceivedMessage(message: Message, profile: ReceivedProfile) {
        // Read before launching, so the block captures a plain Boolean instead of the profile.
        val offline = profile.isOffline
        with(conversationListener) {
            launchIn(scope = this.scope, block = { dispatchMessage(offline, message) })
        }
    }

    override fun onOfflineMessageSyncCompleted() {
        ImManager.syncStateEmitter.sync()
    }
}
