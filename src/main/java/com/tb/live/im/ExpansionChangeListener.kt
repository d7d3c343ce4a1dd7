/*
 * Forwards every message-expansion update or removal to the shared dispatcher, passing only the
 * message and discarding the changed keys.
 */
package com.tb.live.im

import io.rong.imlib.IRongCoreListener
import io.rong.imlib.model.Message

class ExpansionChangeListener : IRongCoreListener.MessageExpansionListener {

    override fun onMessageExpansionRemove(prop: MutableList<String>, msg: Message) {
        ImManager.messageDispatcher.dispatcherExpansionChange(msg)
    }

    override fun onMessageExpansionUpdate(prop: MutableMap<String?, String?>, msg: Message) {
        ImManager.messageDispatcher.dispatcherExpansionChange(msg)
    }

}
