/*
 * Has the same fields as DeleteShareResult but is typed as a UiActionBase rather than a UiSignal.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class DeleteShareWithPosition(val result: Boolean,val position:Int, val share: Share)  :
    UiActionBase() {
    override fun toString(): String = "DeleteResult(result=$result, position=$position, share=$share)"
}
