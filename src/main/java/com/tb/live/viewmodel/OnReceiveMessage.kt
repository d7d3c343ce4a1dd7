/*
 * UiEvent carrying one received MessageModel for the UI to handle.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageModel

data class OnReceiveMessage(val message: MessageModel) : UiEvent()
