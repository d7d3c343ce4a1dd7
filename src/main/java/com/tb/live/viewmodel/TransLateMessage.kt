/*
 * UiEvent wrapping one non-null MessageModel for the translation path.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.MessageModel

data class TransLateMessage(val message: MessageModel) : UiEvent()
