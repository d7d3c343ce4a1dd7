/*
 * Video chat event: the connection stayed poor for 30 seconds.
 */
package com.tb.live.viewmodel

object ReconnectEvent : UiEvent()
