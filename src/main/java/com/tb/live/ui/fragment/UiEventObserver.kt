/*
 * Forwards every UI event from the weekly task view model to the fragment's onUiEvent, and
 * requires the fragment's viewModel to be a TaskTabWeeklyModel.
 */
package com.tb.live.ui.fragment

import com.tb.live.viewmodel.TaskTabWeeklyModel
import kotlinx.coroutines.flow.collectLatest

internal class UiEventObserver(private val fragment: TaskTabWeeklyFragment) {
    suspend fun collectUiEvents(){
        (fragment.viewModel as TaskTabWeeklyModel).uiEvent.collectLatest {
            fragment.onUiEvent(it)
        }
    }
}
