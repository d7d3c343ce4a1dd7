/*
 * Turns the Rong IM blacklist-status callback into a Boolean on a suspended coroutine, which is
 * true only for IN_BLACK_LIST.
 */
package com.tb.live.repo

import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BlacklistCheckCallback(
    private val userId: String, private val continuation: CancellableContinuation<Boolean>
) : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {

    override fun onError(error: RongIMClient.ErrorCode) {
        logger.e("Check user in blacklist error: $userId - ${error.code}")
        // Errors resume with false, so callers cannot tell a failed check from a user who is not
        // on the list.
        continuation.resume(false)
    }

    override fun onSuccess(result: RongIMClient.BlacklistStatus) {
        logger.d("Check user in blacklist success: $userId - ${result.value}")
        continuation.resume(result == RongIMClient.BlacklistStatus.IN_BLACK_LIST)
    }
}
