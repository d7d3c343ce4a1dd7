/*
 * Renders each state emitted by the weekly task view model onto TaskTabWeeklyFragment: progress,
 * the content loading view, the task list and the claim-all button. collectLatest drops work for a
 * state once a newer one arrives.
 */
package com.tb.live.ui.fragment

import com.tb.live.bean.WeeklyCallTask
import com.tb.live.viewmodel.TaskTabWeeklyModel
import kotlinx.coroutines.flow.collectLatest

internal class StateObserver(private val fragment: TaskTabWeeklyFragment) {
    suspend fun collectState(){
        (fragment.viewModel as TaskTabWeeklyModel).stateFlow.collectLatest {
            fragment.setProgressShowing(show = it.isLoading)
            fragment.toggleLoadingView(it.isContentLoading)
            val list = it.tasks
            fragment.adapter.submitList(list)
            // "Claim all" is only enabled while a weekly call task still has an unclaimed reward
            fragment.binding.claimAll.isEnabled = if (list == null) false else list.any { task ->
                val task1 = task.task
                // A null list disables the button, and tasks wrapping anything other than a
                // WeeklyCallTask never enable it.
                task1 is WeeklyCallTask && task1.hasNotReceived()
            }
        }
    }
}
