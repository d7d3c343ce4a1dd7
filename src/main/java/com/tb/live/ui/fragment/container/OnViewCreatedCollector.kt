/*
 * Collects the view model's uiEvent flow into ListUpdateCollector case 2.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.viewmodel.UserListGroupViewModel

internal suspend fun UserListGroupFragment.collectUiEvents() {
    (viewModel as UserListGroupViewModel).uiEvent.collect(ListUpdateCollector(this, 2))
}
