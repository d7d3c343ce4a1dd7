package com.tb.live.viewmodel

data class BillUiState(
    val isLoading: Boolean,
    val bill: List<BillWithMember>
) {
    /**
     * Log text uses the label UIState, not the class name.
     */
    override fun toString(): String = "UIState(isLoading=$isLoading, bill=$bill)"
}
