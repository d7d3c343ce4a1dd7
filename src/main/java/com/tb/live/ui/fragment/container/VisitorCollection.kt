package com.tb.live.ui.fragment.container

import com.tb.live.entity.Visitor

internal suspend inline fun VisitorFragment.collectUiState() {
    viewModel.uiStateFlow.collect { state ->
        // The spinner follows loading; the list shows the latest visitors.
        binding.refresh.isRefreshing = state.isLoading
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(state.data as List<Visitor>)
    }
}
