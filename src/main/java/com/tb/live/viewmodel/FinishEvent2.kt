/*
 * Video chat event: the call is over, close the call screen.
 */
package com.tb.live.viewmodel

object FinishEvent2 : UiEvent()
