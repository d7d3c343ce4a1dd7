/*
 * Reset-password screen state: whether the password change request is running.
 */
package com.tb.live.viewmodel

data class ResetPasswordUiState(val isLoading: Boolean)
