/*
 * Pairs a NameStatus with a ModifyCountLeft as one UiResult, printed as CheckStatus.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.ModifyCountLeft
import com.tb.live.bean.NameStatus

data class NameCheckStatus(val nameStatus: NameStatus,
                           val left: ModifyCountLeft) :
    UiResult() {
    override fun toString(): String = "CheckStatus(nameStatus=$nameStatus, left=$left)"
}
