/*
 * Wraps a VoiceItemInfo so it travels as a WorkDataEvent.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.VoiceItemInfo

data class VoiceEvent(val voiceInfo: VoiceItemInfo) : WorkDataEvent
