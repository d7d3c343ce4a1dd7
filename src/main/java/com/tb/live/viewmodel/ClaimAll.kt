/*
 * Claims every reward that is ready in one pass. Each qualifying task in the current state starts
 * its own async claim inside coroutineScope, so the requests run at the same time. Each claim
 * returns a Result instead of throwing, so one event can report the whole batch. isLoading is set
 * before any request starts and is cleared once all of them have settled.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.OnlineTask
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun TaskTabDailyModel.claimAll() = coroutineScope {
    state.update { it.copy(isLoading = true) }

    val tasks = mutableListOf<Deferred<Result<Any?>>>()

    // A null task list starts no claims; failed is then false, because any() on an empty list is
    // false, and ReceiveSuccessResult is sent.
    stateFlow.value.tasks?.forEach { commonTask ->
        when (val task = commonTask.task) {
            is MessageEffectiveTask -> {
                if (task.status == 1) {
                    tasks.add(async { claimMessageEffective() })
                }
            }

            is OnlineTask -> {
                if (task.status == 1) {
                    tasks.add(async { claimOnlineRewards() })
                }
            }

            is DailyCallTask -> {
                task.tasks.forEach { stageTask ->
                    if (stageTask.isDone && !stageTask.isReceived) {
                        tasks.add(async { claimDailyCall(stageTask) })
                    }
                }
            }

            else -> Unit
        }
    }

    // Wait for every claim request in turn
    val failed = tasks.map { it.await() }.any { it.isFailure }

    // Runs only after every claim settles; a failed claim gives ReceiveSingleResult(false).
    state.update { it.copy(isLoading = false) }
    eventChannel.emit(if (failed) ReceiveSingleResult(false) else ReceiveSuccessResult())
}
