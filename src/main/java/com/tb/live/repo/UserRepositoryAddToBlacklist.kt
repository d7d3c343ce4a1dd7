/*
 * Adds a user to the blacklist through the live API, running on ioDispatcher.
 */
package com.tb.live.repo

import kotlinx.coroutines.withContext

suspend fun UserRepository.addToBlacklist(uid: Long) = withContext(ioDispatcher) {
    getLiveApi().addToBlacklist(uid)
}
