/*
 * Pairs call-out data with user info as a ModeAction and a ViewModelCallback.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CallOutBean
import com.tb.live.bean.UserInfoBean

data class CallEvent(val bean: CallOutBean, val user: UserInfoBean) : ModeAction, ViewModelCallback
