/*
 * UserListState variant pairing a CallOutBean with a BlockedUser; its text form reads Call.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.BlockedUser
import com.tb.live.bean.CallOutBean

data class CallEvent3(val bean: CallOutBean, val user: BlockedUser) : UserListState() {
    override fun toString(): String = "Call(bean=$bean, user=$user)"
}
