/*
 * Login form state: the trimmed account name and password typed on the login screen, plus a
 * flag that starts false.
 */
package com.tb.live.viewmodel

data class LoginUiState(
    val name: String,
    val password: String,
    val loading: Boolean,
)
