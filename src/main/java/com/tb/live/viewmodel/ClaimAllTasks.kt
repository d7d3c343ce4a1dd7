package com.tb.live.viewmodel

import com.tb.live.bean.LevelUpTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import app.error.report

internal suspend fun TaskTabNewModel.claimAll(): Unit = coroutineScope {
    mutableStateFlow.update { it.copy(isLoading = true) }
    val deferreds = mutableListOf<Deferred<Any?>>()
    // One request per level-up task whose reward has not been received yet
    state.value.tasks?.forEach { commonTask ->
        commonTask.task.let { task ->
            if (task is LevelUpTask && task.hasNotReceived()) {
                // runCatching keeps one failed request from cancelling its siblings in this
                // coroutineScope; failures are only reported.
                deferreds.add(async {
                    runCatching { com.tb.live.repo.liveService().postLevelUpTask() }
                        .onFailure { it.report() }
                })
            }
        }
    }
    // Loading clears only after every request settles. The event reports success unless a request
    // failed; none running counts as success.
    val failed = deferreds.map { it.await() }.any { (it as? Result<*>)?.isFailure == true }
    mutableStateFlow.update { it.copy(isLoading = false) }
    eventFlow.emit(ReceiveAllResult(!failed))
}
