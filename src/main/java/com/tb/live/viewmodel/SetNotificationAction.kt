/*
 * Returns a suspend lambda that sets the group's push notification level through the Rong channel
 * client and, once the callback resumes it, records the new flag in UI state.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.SetConversationNotificationCallback
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

fun SetNotificationAction(
    disable: Boolean,
    viewModel: GroupProfileViewModel
) = suspend {
    // Disabling means mention-only pushes; GroupProfileInitAction treats any non-DEFAULT level as
    // disabled.
    val level =
        if (disable) IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_MENTION
        else IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
    val type = Conversation.ConversationType.GROUP
    val targetId = viewModel.targetId
    suspendCancellableCoroutine { continuation ->
        ChannelClient.getInstance().setConversationNotificationLevel(
            type, targetId, level,
            SetConversationNotificationCallback(type, targetId, level, continuation)
        )
    }
    // Runs only after a normal resumption; resuming with an exception skips this update.
    viewModel.uiState.update { state ->
        state.copy(
            notificationDisabled = disable
        )
    }
}
