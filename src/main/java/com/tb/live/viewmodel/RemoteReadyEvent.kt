/*
 * Video chat event: the remote side is ready.
 */
package com.tb.live.viewmodel

object RemoteReadyEvent : UiEvent()
