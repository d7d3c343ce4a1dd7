/*
 * Logs a fixed message once the profile account state flow finishes.
 */
package com.tb.live.ui.fragment.container

internal fun ProfileFragment.handleStateFlowCompletion() {
    logger.e("是否完成...")
}
