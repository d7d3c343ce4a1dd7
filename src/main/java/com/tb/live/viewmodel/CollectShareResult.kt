/*
 * Bundles a boolean result, a list position and a share as a UiActionBase value.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class CollectShareResult(val result: Boolean,val position:Int, val share: Share)  :
    UiActionBase() {
    override fun toString(): String = "CollectResult(result=$result, position=$position, share=$share)"
}
