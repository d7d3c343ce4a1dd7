/*
 * Suspends while feeding the view model's UI events into an AppealFlowCollector with selector 0.
 */
package com.tb.live.ui.activity

suspend fun AppealActivity.collectAppealEvents() {
    viewModel.uiEvent.collect(AppealFlowCollector(this, 0))
}
