/*
 * WorkDataEvent wrapping a non-null RealCallState; toString prints it as RealCallStateEvent.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.RealCallState

data class RealCallStateEvent2(val state: RealCallState) : WorkDataEvent {
    override fun toString(): String = "RealCallStateEvent(state=$state)"
}
