/*
 * Immutable task screen state with two loading flags and a nullable, untyped task list.
 */
package com.tb.live.viewmodel

/**
 * 任务UI状态
 */
data class UiState(
    val isLoading: Boolean,
    val isContentLoading: Boolean,
    val tasks: List<Any>?,
) {
    override fun toString(): String =
        "UIState(isLoading=$isLoading, isContentLoading=$isContentLoading, tasks=$tasks)"
}
