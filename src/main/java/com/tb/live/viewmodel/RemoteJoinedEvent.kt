/*
 * Video chat event: the remote user with this uid joined the channel.
 */
package com.tb.live.viewmodel

data class RemoteJoinedEvent(val uid: Int) : UiEvent()
