/*
 * Runs loadUserInfo on the IO dispatcher and suspends the caller until it finishes.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoChatViewModel.fetchUserInfoInBackground(userId: Int) {
    withContext(Dispatchers.IO) {
        loadUserInfo(userId)
    }
}
