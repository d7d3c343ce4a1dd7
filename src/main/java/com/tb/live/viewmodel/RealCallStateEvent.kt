/*
 * Wraps a RealCallState as a UiAction value with data-class equality.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.RealCallState

data class RealCallStateEvent(val state: RealCallState) :
    UiAction()
