/*
 * UI state: a loading flag together with user info, which may be null.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean

data class UserInfoState(val isLoading: Boolean, val userInfo: UserInfoBean?) {
    override fun toString(): String = "UIState(isLoading=$isLoading, userInfo=$userInfo)"
}
