/*
 * Asks the live API for a user's new-user reward and returns the response's data, which may be
 * null.
 */
package com.tb.live.repo

import com.tb.live.bean.NewUserForBean
import kotlinx.coroutines.withContext

suspend fun UserRepository.checkUerIsNew(uid: String): NewUserForBean? {
    return withContext(ioDispatcher) {
        val response = getLiveApi().getNewUserReward(uid)
        response.data
    }
}
