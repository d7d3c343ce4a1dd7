package com.tb.live.viewmodel

import com.tb.live.bean.BlockedUser

/**
 * UserListState variant holding a blocked user and its list position; prints as Unblock.
 */
data class UnblockEvent(val position: Int, val user: BlockedUser) : UserListState() {
    override fun toString(): String = "Unblock(position=$position, user=$user)"
}
