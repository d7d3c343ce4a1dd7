/*
 * Extension functions that collect TaskTabNewFragment's view model events and state with
 * collectLatest, pushing each state into progress, the loading view, the list and the claim-all
 * button.
 */
package com.tb.live.ui.fragment

import com.tb.live.bean.LevelUpTask
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaskTabNewFragment.collectUiEvents() {
    viewModel.uiEvent.collectLatest { event -> onUiEvent(event) }
}

internal suspend fun TaskTabNewFragment.collectTaskState() {
    viewModel.state.collectLatest { state ->
        setProgressShowing(state.isLoading)
        toggleLoadingView(state.isContentLoading)
        adapter.submitList(state.tasks)

        // Claim-all is enabled while any level-up task still has a reward to collect
        val canClaim =
            state.tasks?.any {
                val task = it.task
                // Tasks that are not level-up tasks never enable the button, and a null task list
                // also leaves it disabled.
                task is LevelUpTask && task.hasNotReceived()
            } ?: false
        binding.claimAll.isEnabled = canClaim
    }
}
