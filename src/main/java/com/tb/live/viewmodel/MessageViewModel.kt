/*
 * View model of the message tab (MessageFragmentV2): the unread message count of all IM
 * conversations (count) and of the private chats (state), read from the IM client by refresh().
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MessageViewModel : ViewModel() {

    private val countState = MutableStateFlow(0)
    val count = countState.asStateFlow()

    private val privateCountState = MutableStateFlow(0)
    val state = privateCountState.asStateFlow()

    /** Reads both unread counts again; an IM error leaves the last values. */
    fun refresh() {
        RongCoreClient.getInstance().getTotalUnreadCount(UnreadCallback(countState))
        RongCoreClient.getInstance().getUnreadCount(
            arrayOf(Conversation.ConversationType.PRIVATE), false, UnreadCallback(privateCountState)
        )
    }

    private class UnreadCallback(val target: MutableStateFlow<Int>) :
        IRongCoreCallback.ResultCallback<Int>() {
        override fun onSuccess(t: Int) {
            target.value = t
        }

        override fun onError(e: IRongCoreEnum.CoreErrorCode) {}
    }
}
