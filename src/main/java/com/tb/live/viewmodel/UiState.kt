/*
 * Immutable task screen state with two loading flags and a nullable, untyped task list.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CommonTask

/**
 * 任务UI状态
 */
data class UiState(
    val isLoading: Boolean,
    val isContentLoading: Boolean,
    val tasks: List<CommonTask>?,
) {
    override fun toString(): String =
        "UIState(isLoading=$isLoading, isContentLoading=$isContentLoading, tasks=$tasks)"
}
