/*
 * Screen state holding a loading flag and the bills, printed as UIState.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Bill

data class BillUiState(
    val isLoading: Boolean,
    val bill: List<Bill>
) {
    override fun toString(): String = "UIState(isLoading=$isLoading, bill=$bill)"
}
