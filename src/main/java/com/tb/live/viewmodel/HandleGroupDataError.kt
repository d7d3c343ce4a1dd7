/*
 * Handles a failure while loading group data: a missing group clears the local conversation and
 * emits GROUP_NOT_EXIST, and every other error is only reported.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.ConversationRepository
import app.error.ErrorReporter

internal suspend fun ConversationViewModel.handleGroupDataError(e: Throwable) {
    // API code 1025: the group no longer exists
    if (e is ApiException && e.code == 1025) {
        ConversationRepository.removeConversation(conversationType(), targetId())
        uiEventFlow.emit(ConversationViewModel.UiEvent.Failed(ConversationViewModel.UiEvent.Failed.Type.GROUP_NOT_EXIST))
    } else {
        ErrorReporter.report(e)
    }
}
