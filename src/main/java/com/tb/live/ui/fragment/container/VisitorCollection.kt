package com.tb.live.ui.fragment.container

internal suspend inline fun VisitorFragment.collectUiState() {
    viewModel.uiStateFlow.flow.collect(com.azhon.appupdate.service.a_2(this, 13))
}
