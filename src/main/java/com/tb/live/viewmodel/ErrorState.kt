/*
 * Wraps a Throwable as a UiPayload value labelled Error.
 */
package com.tb.live.viewmodel

data class ErrorState(val error: Throwable) :
    UiPayload() {
    override fun toString(): String = "Error(error=$error)"
}
