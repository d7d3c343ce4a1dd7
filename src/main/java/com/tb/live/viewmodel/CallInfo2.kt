/*
 * Pairs a call-out bean with the user it concerns; toString labels it Call.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CallOutBean
import com.tb.live.bean.UserInfoBean

data class CallInfo2(
    val bean: CallOutBean,
    val user: UserInfoBean,
) {
    override fun toString(): String = "Call(bean=$bean, user=$user)"
}
