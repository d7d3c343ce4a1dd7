/*
 * Pairs a CallOutBean with a UserInfoBean as a call-out event, and two Call values are equal only
 * when both fields are equal.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CallOutBean
import com.tb.live.bean.UserInfoBean

class Call(val callBean: CallOutBean, val userInfo:UserInfoBean) : CallOutEventBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Call) return false
        if (callBean != other.callBean) return false
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = callBean.hashCode()
        // This 31-multiplier combination uses both fields, which keeps the hash consistent with
        // equals.
        result = 31 * result + userInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "Call(bean=$callBean, user=$userInfo)"
    }
}
