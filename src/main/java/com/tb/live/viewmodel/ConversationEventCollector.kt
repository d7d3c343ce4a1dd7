/*
 * Routes values from several flows into a conversation view model, with the kind given at
 * construction fixing how each value is cast. Kinds 0 and 1 set the title from a group or a user.
 * Kind 2 inserts a message, updates unread handling and applies group mute notices to the UI
 * state. Any other kind only inserts the message.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Group
import com.tb.live.db.model.User
import com.tb.live.http.v2.model.Mute
import com.tb.live.utils.GsonHelper
import com.tb.live.im.UiMessage
import io.rong.message.GroupNotificationMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ConversationEventCollector(
    private val viewModel: ConversationViewModel,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val group = value as Group
                viewModel.uiState.update {
                    it.copy(title = group.groupName, group = group)
                }
            }

            1 -> {
                val user = value as User
                viewModel.uiState.update {
                    it.copy(title = user.nickname, targetUser = user, vipType = user.vipType)
                }
            }

            2 -> {
                val uiMessage = value as UiMessage
                viewModel.insertMessage(uiMessage)
                viewModel.handleUnreadMessage()
                val content = uiMessage.data.content
                when (content) {
                    is GroupNotificationMessage -> {
                        val firstData = content.operation
                        when (firstData) {
                            "MuteAll" -> {
                                viewModel.uiState.update { it.copy(mute = Mute.All) }
                            }

                            "MuteUser" -> {
                                // A data payload that can't be parsed ends this emit early, after
                                // the message has already been inserted.
                                val map = GsonHelper.fromJson(content.data, Map::class.java) ?: return
                                map["time"]?.let {
                                    (it as? Double)?.let {
                                        val time = it.toLong()
                                        // A time of 600.0 becomes Mute.Timer(600); toLong drops
                                        // any fraction.
                                        viewModel.uiState.update { it.copy(mute = Mute.Timer(time)) }
                                    }
                                }
                            }
                        }

                    }
                }
            }

            else -> viewModel.insertMessage(value as UiMessage)

        }

    }
}
