/*
 * Video chat event: open the editor for this quick message.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.QuickMessage

data class QuickMessageEditEvent(val quickMessage: QuickMessage) : UiEvent()
