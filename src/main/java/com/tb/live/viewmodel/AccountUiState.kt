/*
 * Immutable account state with a name, a loading flag and the isGPBind flag; its printed form is
 * labelled UiState.
 */
package com.tb.live.viewmodel

data class AccountUiState(
    val accountName: String,
    val isLoading: Boolean,
    val isGPBind: Boolean
) {
    override fun toString(): String {
        return "UiState(accountName=$accountName, isLoading=$isLoading, isGPBind=$isGPBind)"
    }
}
