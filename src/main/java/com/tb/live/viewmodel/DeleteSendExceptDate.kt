/*
 * Hands the send-message cleanup to the quick-message repository.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.SendQuickMsgRepository

suspend fun ConversationViewModel.deleteSendExceptDate(){
    SendQuickMsgRepository.deleteSendExceptDate()
}
