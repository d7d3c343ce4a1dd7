/*
 * Video chat event: the call is being connected, so the screen shows its connecting state.
 */
package com.tb.live.viewmodel

object ConnectingEvent : UiEvent()
