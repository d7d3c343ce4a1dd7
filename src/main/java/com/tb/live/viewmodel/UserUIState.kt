/*
 * Snapshot of the profile screen: loading flag, user, block status and stories.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean

data class UserUIState(
    val isLoading: Boolean,
    val user: UserInfoBean?,
    val isInBlackList: Boolean,
    val story: List<*>,
)
