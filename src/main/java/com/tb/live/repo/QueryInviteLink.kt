/*
 * Fetches the invite link and emits it to inviteLink; failures emit nothing.
 */
package com.tb.live.repo

import session.SessionHolder

suspend fun InviteRepo.queryInviteLink() {
    runCatching {
        SessionHolder.inviteApi().getInviteLink().data as String
    }.getOrNull()?.let {
        inviteLink.emit(it)
    }
}
