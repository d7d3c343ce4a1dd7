/*
 * Loads notices for a type into noticeState, which the UI reads through noticeFlow. Each getNotice
 * call starts a coroutine that cancels the one recorded before it and records itself, so only the
 * newest request runs getNoticeBody to the end.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.bean.ShareNoticeType
import com.tb.live.ext.safeLaunchInViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.coroutineContext

class ShareNoticeViewModel : ViewModel() {
    internal val noticeState = MutableStateFlow(NoticeUiState(listOf(), 0))
    val noticeFlow = noticeState.asStateFlow()

    private var noticeJob: Job? = null

    fun getNotice(noticeType: ShareNoticeType) {
        safeLaunchInViewModel {
            val current = coroutineContext[Job]
            // takeIf skips cancel when the recorded job is this coroutine itself.
            noticeJob?.takeIf { it != current }?.cancel()
            noticeJob = current
            getNoticeBody(noticeType)
        }
    }
}
