/*
 * Task-loading failure handler: clears only the content-loading flag, leaving the current tasks as
 * they are.
 */
package com.tb.live.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun TaskTabNewModel.onLoadTasksFailed() {
    mutableStateFlow.update { it.copy(isContentLoading = false) }
}
