/*
 * Invitation summary whose fields all default, so an empty instance holds zeros and an empty list.
 */
package com.tb.live.bean

import java.util.ArrayList

data class InviteBean(
    val all_income: Int = 0,
    val all_user_count: Int = 0,
    val rate: Int = 0,
    val info:List<InvitedItemBean> = ArrayList(),
    val total_earn: Int = 0,
    val risk_earn: Int = 0,
    val total_invite: Int = 0,
    val reward: String = ""
)
