/*
 * Returns a suspend lambda that loads the view model's group and reports whether the current user
 * may cancel muteUser's mute.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.model.MuteUser
import com.tb.live.repo.GroupRepository
import session.SessionHolder

fun AllowCancelCheck(
    viewModel: GroupMuteManagementViewModel,
    muteUser: MuteUser
) = suspend {
    val group = GroupRepository.getGroup(viewModel.groupId)
    val currentUid = SessionHolder.currentSession().account.uid
    // Null when the current user is not in the group's admin list, which makes the result true.
    val admin = group.adminList.find { it.uid == SessionHolder.currentSession().account.uid }

    // A non-official admin may not lift a mute placed on themselves
    !(muteUser.uid == currentUid && admin != null && !admin.isOfficial)
}
