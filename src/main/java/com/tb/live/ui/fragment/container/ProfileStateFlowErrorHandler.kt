/*
 * Logs a profile state flow error and prints its stack trace.
 */
package com.tb.live.ui.fragment.container

internal fun ProfileFragment.handleStateFlowError(e: Throwable) {
    logger.e(e)
    e.printStackTrace()
}
