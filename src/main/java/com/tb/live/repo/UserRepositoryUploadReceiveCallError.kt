package com.tb.live.repo

/**
 * Handles a failed call report only by printing the throwable's stack trace.
 */
fun UserRepository.uploadReceiveCallError(it: Throwable) {
    it.printStackTrace()
}
