/*
 * Claims one daily-call stage by its tag while loading is shown, then sends
 * ReceiveSingleResult(true). If the request throws, both closing steps are skipped and isLoading
 * stays set.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.DailyCallBody
import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.receiveDailyCallRewardsBlock(tag: Int) {
    state.update { it.copy(isLoading = true) }

    val body = DailyCallBody(tag)
    com.tb.live.repo.liveService().submitDailyCallTask(body).data

    state.update { it.copy(isLoading = false) }
    eventChannel.emit(ReceiveSingleResult(true))
}
