/*
 * Loads the task lists for two tabs. Each tab sets its content-loading flag, fetches tasks,
 * converts them to CommonTask and publishes the list while clearing the flag in the same update.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import com.tb.live.bean.CommonTask
import app.error.report
import com.tb.live.AccountContext
import com.tb.live.bean.DailyCallTask

internal suspend fun TaskTabNewModel.loadTasks() = coroutineScope {
    mutableStateFlow.update { it.copy(isContentLoading = true) }
    val tasks = mutableListOf<CommonTask>()
    val levelUp = async {
        // A failed request is reported and yields null, so the tab publishes an empty list instead
        // of failing.
        runCatching { com.tb.live.repo.liveService().getLevelUpTask().data }.onFailure { it.report() }.getOrNull()
    }
    // The list holds at most one task, added only when the response converts to a non-null value.
    levelUp.await()?.toCommonTask()?.let(tasks::add)
    mutableStateFlow.update { it.copy(isContentLoading = false, tasks = tasks) }
}

internal suspend fun TaskTabDailyModel.loadTasks() = coroutineScope {
    state.update { it.copy(isContentLoading = true) }

    val common = mutableListOf<CommonTask>()

    // All five loaders run concurrently; the await order below only fixes the list order: long
    // call, message rate, effective message, online, then daily calls.
    val longCallTaskAsync = async { loadLongCallTask() }
    val onlineTaskAsync = async { loadOnlineTask() }
    val dailyCallTasksAsync = async { loadDailyCallTasks()}
    val messageRateTaskAsync = async { loadMessageRateTask()}
    val messageEffectiveTaskAsync = async { loadEffectiveMessageTask() }

    val longCallTask = longCallTaskAsync.await()
    // A missing account counts as level 0, so a limitLevel of 3 keeps the task hidden until
    // newLevel reaches 3.
    if (longCallTask != null) {
        // The long call task only shows once the account has reached its level
        if (longCallTask.limitLevel <= (AccountContext.instance?.account?.newLevel ?: 0)) {
            common.add(longCallTask.toCommonTask())
        }
    }

    messageRateTaskAsync.await()?.let { common.add(it.toCommonTask())}
    messageEffectiveTaskAsync.await()?.let { common.add(it.toCommonTask())}

    onlineTaskAsync.await()?.let { common.add(it.toCommonTask()) }

    // Unlike the other results, the daily call result is wrapped in DailyCallTask before
    // conversion.
    dailyCallTasksAsync.await()?.let { common.add(DailyCallTask(it).toCommonTask()) }

    state.update { it.copy(isContentLoading = false, tasks = common) }
}
