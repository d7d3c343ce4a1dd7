/*
 * Forwards message expansion changes from the IM SDK to conversationListener. Removal and update
 * both launch dispatcherExpansionChange with the whole message on that listener's scope, ignoring
 * which keys changed.
 */
package com.tb.live.im

import com.tb.live.im.ImInitializer.conversationListener
import com.tb.live.ext.launchIn
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.model.Message

class MessageExpansionHandler : IRongCoreListener.MessageExpansionListener {

    override fun onMessageExpansionRemove(keyArray: List<String>, message: Message) {
        // Inside with, dispatcherExpansionChange resolves on the listener itself.
        with(conversationListener) {
            launchIn(scope = this.scope, block = { dispatcherExpansionChange(message) })
        }
    }

    override fun onMessageExpansionUpdate(expansion: Map<String, String>, message: Message) {
        with(conversationListener) {
            launchIn(scope = this.scope, block = { dispatcherExpansionChange(message) })
        }
    }
}
