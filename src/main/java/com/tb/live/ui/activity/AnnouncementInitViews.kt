/*
 * Suspends while feeding the view model's state into an ActivityStateCollector with selector 0.
 */
package com.tb.live.ui.activity

suspend fun AnnouncementActivity.collectAnnouncements() {
    viewModel.state.collect(
        ActivityStateCollector(
            this,
            0
        )
    )
}
