package com.tb.live.viewmodel

import com.tb.live.AccountContext
import com.tb.live.bean.CommonTask
import com.tb.live.bean.DailyCallTask
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * All five requests start at once; a null result drops only its own entry.
 */
internal suspend fun TaskTabDailyModel.loadTasks() = coroutineScope {
    state.update { it.copy(isContentLoading = true) }

    val common = mutableListOf<CommonTask>()

    val longCallTaskAsync = async { loadLongCallTask() }
    val onlineTaskAsync = async { loadOnlineTask() }
    val dailyCallTasksAsync = async { loadDailyCallTasks()}
    val messageRateTaskAsync = async { loadMessageRateTask()}
    val messageEffectiveTaskAsync = async { loadEffectiveMessageTask() }

    // Awaiting order fixes display order: long call, rate, effective, online, daily.
    val longCallTask = longCallTaskAsync.await()
    // A missing account or level counts as 0, so any positive limitLevel hides the task.
    if (longCallTask != null) {
        // The long call task only shows once the account has reached its level
        if (longCallTask.limitLevel <= (AccountContext.instance?.account?.newLevel ?: 0)) {
            common.add(longCallTask.toCommonTask())
        }
    }

    messageRateTaskAsync.await()?.let { common.add(it.toCommonTask())}
    messageEffectiveTaskAsync.await()?.let { common.add(it.toCommonTask())}

    onlineTaskAsync.await()?.let { common.add(it.toCommonTask()) }

    dailyCallTasksAsync.await()?.let { common.add(DailyCallTask(it).toCommonTask()) }

    state.update { it.copy(isContentLoading = false, tasks = common) }
}
