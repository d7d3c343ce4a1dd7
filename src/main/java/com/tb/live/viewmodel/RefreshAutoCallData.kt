/*
 * Asks the user repository to query the call configuration.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo

internal suspend fun refreshAutoCallData() {
    UserRepo.queryCallConfig()
}
