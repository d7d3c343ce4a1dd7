/*
 * Logs an error raised while handling a share notice, without rethrowing it.
 */
package com.tb.live.im

class ShareNoticeErrorTask(private val e: Throwable) {
    operator fun invoke() {
        logger.e("TB:ShareNotice异常：${e}")
    }
}
