/*
 * UiEvent that carries the text of a room message once it is sent.
 */
package com.tb.live.viewmodel

data class SendRoomMsgOk(val text: String) : UiEvent()
