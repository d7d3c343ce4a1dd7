/*
 * Reacts to several upstream flows, one collector per flow, with the constructor index choosing
 * the branch. Indexes 0, 1 and 2 cast the value to SyncState, Message or List and ask the view
 * model to reload conversations, passing a reason string; a value of the wrong type throws
 * ClassCastException. Any other index treats the value as users and patches the current
 * conversation list in place of a reload.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.User
import com.tb.live.im.SyncState
import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

class GroupConversationCollector(private val viewModel: GroupConversationViewModel, private val index : Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(index) {
            0 -> {
                value as SyncState
                viewModel.loadConversationListData("sync_done")
            }
            1 -> {
                value as Message
                viewModel.loadConversationListData("receive_message")
            }
            2 -> {
                value as List<*>
                viewModel.loadConversationListData("groups_change")
            }
            else -> {
                value as List<User>
                val atomicFlow = viewModel.conversationListState
                val list = atomicFlow.value.conversations.toMutableList()
                for (f in list) {
                    // Takes the first user whose uid equals the conversation's target or sender
                    // id.
                    val user = value.firstOrNull {
                        it.uid == f.conversation.targetId
                                || it.uid == f.conversation.senderUserId
                    }
                    if (user != null) {
                        val index = list.indexOf(f)
                        // A target match replaces avatar and name, e.g. targetId "u1" with user
                        // "u1"; a sender-only match replaces just senderName.
                        if (f.conversation.targetId == user.uid) {
                            list[index] = f.copy(avatar = user.avatar, name = user.nickname)
                        } else {
                            if (f.conversation.senderUserId == user.uid) {
                                list[index] = f.copy(senderName = user.nickname)
                            }
                        }
                    }
                }
                // Retries until no other writer changed the state between the read and the write;
                // each attempt keeps the latest state's other fields but sets conversations to the
                // list built above.
                var comparePut = false
                while (!comparePut) {
                    val state = atomicFlow.value
                    comparePut = atomicFlow.compareAndSet(
                        state, state.copy(
                            conversations = list
                        )
                    )
                }
            }
        }
    }
}
