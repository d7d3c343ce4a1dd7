/*
 * Loading flag plus untyped list data; toString labels it UIState.
 */
package com.tb.live.viewmodel

data class ListUiState(
    val isLoading: Boolean,
    val data: List<*>
) {
    override fun toString(): String = "UIState(isLoading=$isLoading, data=$data)"
}
