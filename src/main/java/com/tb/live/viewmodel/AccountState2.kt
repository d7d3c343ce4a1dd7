/*
 * Immutable state holding an account, its optional name status and a traffic-lock dialog flag.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.NameStatus
import com.tb.live.db.model.Account

data class AccountState2(
    val account: Account,
    val nameStatus: NameStatus?,
    val hasReadTrafficLockDialog: Boolean
) {
    /**
     * The text form is labelled AccountState, not AccountState2.
     */
    override fun toString(): String =
        "AccountState(account=$account, nameStatus=$nameStatus, hasReadTrafficLockDialog=$hasReadTrafficLockDialog)"
}
