package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.repo.RtcRepo
import androidx.paging.PagingSource
import paging.pagingFlow

class CallHistoryViewModel : ViewModel() {
    /**
     * These flows differ only in the second fetchCall2MatchRecord argument: 0 here, 1 in init and
     * 2 for fastCallPageFlow.
     */
    val callPageFlow = pagingFlow(this, { page, _ -> RtcRepo.fetchCall2MatchRecord(page, 0) }, { _, list -> list.isEmpty() })

    init {
        // 匹配记录分页流，结果未保存
        pagingFlow(this, { page, _ -> RtcRepo.fetchCall2MatchRecord(page, 1) }, { _, list -> list.isEmpty() })
    }

    /**
     * The call list's source when one is held for an explicit invalidate on pull-to-refresh; null
     * leaves the refresh to adapter.refresh(), which invalidates the live source itself.
     */
    var pagingSource: PagingSource<*, *>? = null

    val fastCallPageFlow = pagingFlow(this, { page, _ -> RtcRepo.fetchCall2MatchRecord(page, 2) }, { _, list -> list.isEmpty() })

}
