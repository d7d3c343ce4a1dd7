/*
 * Forwards each account's notDisturb flag to the wrapped Boolean collector; a null account throws
 * NullPointerException.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Account
import kotlinx.coroutines.flow.FlowCollector

class AccountNotDisturbCollector(
    private val upStream: FlowCollector<Boolean>
) :
    FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        upStream.emit(value!!.notDisturb)
    }
}
