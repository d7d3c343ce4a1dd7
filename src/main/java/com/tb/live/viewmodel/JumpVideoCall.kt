package com.tb.live.viewmodel

import com.tb.live.bean.CallOutBean

/**
 * UI event asking to jump to a video call, carrying its CallOutBean.
 */
data class JumpVideoCall(val value: CallOutBean) : ToastEvent()
