/*
 * Backs a group settings screen. init loads the group and the current push level for the
 * conversation, and setDisableConversationNotification changes that level through ChannelClient.
 * Both publish their results through uiState. init must run first, because it sets targetId.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.SetConversationNotificationCallback
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import session.SessionHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GroupProfileViewModel : ViewModel() {
    internal lateinit var targetId: String
    // Starts as GroupSettingsState(false, false, null); uiStateFlow is built from uiState.
    internal val uiState = MutableStateFlow(GroupSettingsState(false, false, null))
    val uiStateFlow = uiState.asStateFlow()

    fun init(targetId: String) {
        this.targetId = targetId
        viewModelScope.launch {
            val group = GroupRepository.fetchGroup(id = targetId)
            val adminList = group.adminList
            // Mute management is offered only when the signed-in uid appears in the group's admin
            // list.
            val isAdmin = adminList.firstOrNull { it.uid == SessionHolder.current().account.uid } != null
            // Any level other than the default counts as disabled, including a level that was set
            // somewhere else.
            val isDisableMessageNotification = ConversationRepository.getNotificationLevel(
                Conversation.ConversationType.GROUP, targetId
            ) != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
            uiState.update {
                it.copy(
                    isDisableMessageNotification = isDisableMessageNotification,
                    showMuteManagement = isAdmin,
                    group = group
                )
            }
        }
    }

    fun setDisableConversationNotification(disable: Boolean) {
        viewModelScope.launch {
            // Disabling switches to mention-only pushes rather than none, and enabling returns to
            // the default level. This is the same test that init reads back.
            val level =
                if (disable) IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_MENTION else IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
            // The continuation is handed to the callback, so this coroutine stays suspended until
            // that callback resumes it, and the flag below is set only after that.
            suspendCancellableCoroutine { continuation ->
                val value = SetConversationNotificationCallback(
                    Conversation.ConversationType.GROUP, targetId, level, continuation
                )
                ChannelClient.getInstance()
                    .setConversationNotificationLevel(
                        Conversation.ConversationType.GROUP,
                        targetId,
                        level,
                        value
                    )
            }
            uiState.update {
                it.copy(
                    isDisableMessageNotification = disable,
                )
            }
        }
    }
}
