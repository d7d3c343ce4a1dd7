/*
 * Extension functions that feed TaskTabDailyFragment from its view model: collectLatest drops
 * unfinished handling of an older emission, and each state updates progress, the loading view, the
 * list and the claim-all button.
 */
package com.tb.live.ui.fragment

import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.OnlineTask
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaskTabDailyFragment.collectUiEvents() {
    viewModel.uiEvent.collectLatest { event -> onUiEvent(event) }
}

internal suspend fun TaskTabDailyFragment.collectTaskState() {
    viewModel.stateFlow.collectLatest { state ->
        setProgressShowing(state.isLoading)
        toggleLoadingView(state.isContentLoading)
        adapter.submitList(state.tasks)

        // Claim-all is enabled while any task still has a reward to collect
        val canClaim =
            state.tasks?.any {
                // Status 1 marks a collectable message or online task; a call task counts when one
                // of its calls is done but not yet received.
                when (val task = it.task) {
                    is MessageEffectiveTask -> task.status == 1
                    is OnlineTask -> task.status == 1
                    is DailyCallTask -> task.tasks.any { call -> call.isDone && call.isReceived.not() }
                    else -> false
                }
            } ?: false
        binding.claimAll.isEnabled = canClaim
    }
}
