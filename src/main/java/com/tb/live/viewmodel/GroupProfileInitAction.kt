/*
 * Returns a suspend lambda that fetches the group, checks whether the current user is in its admin
 * list, reads the group's push notification level, and replaces the profile UI state with all
 * three.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.update
import session.SessionHolder

fun GroupProfileInitAction(
    targetId: String,
    viewModel: GroupProfileViewModel
) = suspend {
    val group = GroupRepository.fetchGroup(targetId)
    val isAdmin = group.adminList.any { it.uid == SessionHolder.currentSession().account.uid }
    val type = Conversation.ConversationType.GROUP
    val level =
        ConversationRepository.getNotificationLevel(type, targetId)
    // Any level other than DEFAULT counts as disabled, including the MENTION level that
    // SetNotificationAction writes.
    val isDisable =
        level != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
    viewModel.uiState.update {
        GroupSettingsState(
            isDisableMessageNotification = isDisable,
            showMuteManagement = isAdmin,
            group = group
        )
    }
}
