/*
 * Waits 100 ms, fetches the user's info from UserRepo and copies it into callState.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun VideoChatViewModel.loadUserInfo(userId: Int) {
    delay(100)

    val userInfo = UserRepo.fetchUserInfo(userId)

    // 更新用户信息到 callState
    callState.update { it.copy(userInfo = userInfo) }
}
