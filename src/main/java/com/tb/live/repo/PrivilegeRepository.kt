/*
 * What the signed-in user must have before calling a peer: a video call cannot reach an anchor in
 * do-not-disturb mode, so that mode is switched off on the server and in the stored account first.
 */
package com.tb.live.repo

import com.tb.live.AccountContext

object PrivilegeRepository {

    /** Returns normally when a call to uid may start; a failed server update throws. */
    suspend fun checkCallPrivilege(uid: String) {
        val account = AccountContext.instance?.account ?: return
        if (account.notDisturb) {
            AccountRepository.updateNotDisturb(false)
            AccountRepository.update(account.copy(notDisturb = false))
        }
    }
}
