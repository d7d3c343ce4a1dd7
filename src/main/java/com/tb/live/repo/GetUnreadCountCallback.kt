/*
 * Resumes a suspended coroutine with an unread count from the IRongCore API. Only failures are
 * logged.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetUnreadCountCallback(
    private val continuation: CancellableContinuation<Int>
) : IRongCoreCallback.ResultCallback<Int>() {

    override fun onSuccess(result: Int) {
        continuation.resume(result)
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
        logger.e("Get unread count error: $e")
        // An error yields 0 rather than throwing, which looks the same as having nothing unread.
        continuation.resume(0)
    }
}
