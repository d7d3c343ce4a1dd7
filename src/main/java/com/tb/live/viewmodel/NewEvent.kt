/*
 * Carries a list of users as a UiContract event.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean

data class NewEvent(
    val users: List<UserInfoBean>
) : UiContract, ModeAction
