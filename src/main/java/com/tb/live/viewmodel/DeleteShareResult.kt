/*
 * Bundles a boolean result, position and share as a UiSignal labelled DeleteResult.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class DeleteShareResult(val result: Boolean,val position:Int, val share: Share)  : UiSignal() {
    override fun toString(): String = "DeleteResult(result=$result, position=$position, share=$share)"
}
