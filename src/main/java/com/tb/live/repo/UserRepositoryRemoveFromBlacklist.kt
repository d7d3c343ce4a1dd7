/*
 * Removes a user from the blacklist through the live API on ioDispatcher.
 */
package com.tb.live.repo

import kotlinx.coroutines.withContext

suspend fun UserRepository.removeFromBlacklist(uid: String) = withContext(ioDispatcher) {
    getLiveApi().removeBlacklistEntry(uid)
}
