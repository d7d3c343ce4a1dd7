/*
 * Suspends while feeding the view model's UI state into an AppealFlowCollector with selector 1.
 */
package com.tb.live.ui.activity

suspend fun AppealActivity.collectAppealState() {
    viewModel.uiState.collect(AppealFlowCollector(this, 1))
}
