/*
 * Waits one second, then calls DialogTipRepository.checkShowDialog on the caller's context.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.DialogTipRepository
import kotlinx.coroutines.delay

internal suspend fun VideoChatViewModel.checkShowIMDialog() {
    delay(1000)
    DialogTipRepository.checkShowDialog()
}
