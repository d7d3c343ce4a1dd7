/*
 * Holds users plus a hasMore flag, delivered as a ModeAction.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.UserInfoBean

data class PrimeEvent(val users: List<UserInfoBean>, val hasMore: Boolean) : ModeAction
