/*
 * Chat screen state held by ConversationViewModel: header data (title, tag, peer, group, rank,
 * role), loading flags, the mute state, the unread divider position, task tip/progress flags and
 * the peer's profile, blacklist, notification, new-user and intimacy data.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.IntimacyDetail
import com.tb.live.bean.NewUserForBean
import com.tb.live.bean.UserInfoBean
import com.tb.live.db.model.Group
import com.tb.live.http.v2.model.Mute

data class ConversationUiState(
    val title: String = "",
    val peerUid: String? = null,
    val tag: String = "",
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isSystem: Boolean = false,
    val group: Group? = null,
    val mute: Mute = Mute.None,
    val unreadStartIndex: Int = 0,
    val isTipVisible: Boolean = false,
    val showTaskProgress: Boolean = false,
    val rank: Int? = null,
    val userRole: String? = null,
    val targetUser: com.tb.live.db.model.User? = null,
    val inBlacklist: Boolean = false,
    val adminType: String = "",
    val isNotificationMuted: Boolean = false,
    val newUserFor: NewUserForBean? = null,
    val intimacy: IntimacyDetail? = null,
    val playEndTaskAnimation: Boolean = false,
)
