/*
 * Carries a list of CallUser entries as a UiContract event.
 */
package com.tb.live.viewmodel

data class NewEvent(
    val users: List<CallUser>
) : UiContract
