/*
 * Wraps a CallOutBean as a UiPayload, printed as VideoCallOk.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CallOutBean

data class VideoCallOkState(val callOut: CallOutBean) :
    UiPayload() {
    override fun toString(): String = "VideoCallOk(bean=$callOut)"
}
