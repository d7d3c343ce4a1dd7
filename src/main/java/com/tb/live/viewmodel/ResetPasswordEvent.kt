/*
 * Outcome of a password change: error is null on success, else the failure.
 */
package com.tb.live.viewmodel

data class ResetPasswordEvent(val error: Throwable?)
