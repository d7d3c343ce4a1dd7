/*
 * Filtered user list event: the whole list loaded so far.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean

data class FilterListEvent(val users: List<UserInfoBean>) : ViewModelCallback
