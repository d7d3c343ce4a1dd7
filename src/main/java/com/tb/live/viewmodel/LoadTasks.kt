package com.tb.live.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import com.tb.live.bean.CommonTask
import reporting.report

internal suspend fun TaskTabNewModel.loadTasks() = coroutineScope {
    mutableStateFlow.update { it.copy(isContentLoading = true) }
    val tasks = mutableListOf<CommonTask>()
    val levelUp = async {
        // A failed fetch is reported and becomes null instead of throwing.
        runCatching { kotlin.collections.A.E().getLevelUpTask().data }.onFailure { it.report() }.getOrNull()
    }
    levelUp.await()?.toCommonTask()?.let(tasks::add)
    // tasks holds zero or one entry, and is empty when the fetch failed.
    mutableStateFlow.update { it.copy(isContentLoading = false, tasks = tasks) }
}
