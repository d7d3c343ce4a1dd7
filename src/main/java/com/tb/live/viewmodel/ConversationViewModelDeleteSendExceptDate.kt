/*
 * Launches a view-model coroutine that only forwards to
 * SendQuickMsgRepository.deleteSendExceptDate.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.launchInViewModel
import com.tb.live.repo.SendQuickMsgRepository

fun ConversationViewModel.deleteSendExceptDate() = launchInViewModel {
    SendQuickMsgRepository.deleteSendExceptDate()
}
