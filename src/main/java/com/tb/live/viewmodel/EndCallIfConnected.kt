/*
 * Ends the call only when a positive connectedTime has been recorded.
 */
package com.tb.live.viewmodel

internal fun VideoChatViewModel.endCallIfConnected() {
    if (connectedTime > 0L) VideoChatViewModel.endCall(this)
}
