/*
 * Chat screen event: the peer was muted; mute is the mute state the server returned.
 */
package com.tb.live.viewmodel

import com.tb.live.http.v2.model.Mute

data class MuteUserSuccessEvent(val mute: Mute) : ToastEvent()
