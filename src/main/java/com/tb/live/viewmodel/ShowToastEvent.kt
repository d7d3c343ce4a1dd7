/*
 * Chat screen event: a request failed; carries the error to show.
 */
package com.tb.live.viewmodel

data class ShowToastEvent(val error: Throwable) : ToastEvent()
