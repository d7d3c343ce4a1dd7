/*
 * Runs queryFriend11 on the IO dispatcher and suspends until it finishes.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询好友状态
 *
 */
suspend fun VideoChatViewModel.queryFriend1() {
    withContext(Dispatchers.IO) {
        queryFriend11()
    }
}
