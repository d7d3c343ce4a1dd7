/*
 * The call-back dialog's coroutine jobs as function objects: the countdown and the cancel watch
 * started in onCreate, and the video call-back started from the video button.
 */
package com.tb.live.dialog

import kotlinx.coroutines.CoroutineScope

class CallBackDialogInitView2(private val dialog: CallBackDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.countDown()
}

class CallBackDialogInitView3(private val dialog: CallBackDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.watchCancel()
}

class CallBackDialogCallVideo1(private val dialog: CallBackDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.callVideo()
}
