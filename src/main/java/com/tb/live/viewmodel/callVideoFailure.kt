/*
 * Maps a failed video call to a UI failure event: ApiException codes 10011, 10017 and 10018 each
 * map straight to one Failed type, 10015 is resolved through the status in its JSON payload, and
 * any other error is reported.
 */
package com.tb.live.viewmodel

import app.error.ErrorReporter
import com.google.gson.reflect.TypeToken
import com.tb.live.bean.CallOutBean
import com.tb.live.utils.GsonHelper
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.viewmodel.ConversationViewModel.UiEvent
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.callVideoFailure(e: Throwable) {
    uiState.update { it.copy(isLoading = false) }
    if (e is ApiException) {
        when (e.code) {
            10011 -> uiEventFlow.emit(
                UiEvent.Failed(
                    UiEvent.Failed.Type.VIDEO_USER_STATUS_BUSY
                )
            )

            // The payload is parsed as CallOutBean, and status 1, 2 or 3 picks the event; a null
            // payload, a null bean or any other status emits nothing and reports nothing.
            10015 -> {
                val data = e.data
                if (data != null) {
                    val bean = GsonHelper.fromJson<CallOutBean>(data, object : TypeToken<CallOutBean>() {}.type)
                    if (bean != null) {
                        when (bean.status) {
                            1 -> {
                                uiEventFlow.emit(UiEvent.Failed(UiEvent.Failed.Type.VIDEO_ANCHOR_BUSY))
                            }

                            2 -> {
                                uiEventFlow.emit(UiEvent.Failed(UiEvent.Failed.Type.VIDEO_OFFLINE))
                            }

                            3 -> {
                                uiEventFlow.emit(UiEvent.Failed(UiEvent.Failed.Type.VIDEO_NEED_CHECKING))
                            }
                        }
                    }
                }
            }

            10017 -> {
                uiEventFlow.emit(
                    UiEvent.Failed(
                        UiEvent.Failed.Type.VIDEO_CUSTOMER_REJECT_BLOCK
                    )
                )
            }

            10018 -> {
                uiEventFlow.emit(UiEvent.Failed(UiEvent.Failed.Type.VIDEO_OPENED_DISTURB_MODEL))
            }
            else -> ErrorReporter.report(e)
        }
    } else {
        // Errors that are not ApiException carry no code, so they are only reported.
        ErrorReporter.report(e)
    }
}
