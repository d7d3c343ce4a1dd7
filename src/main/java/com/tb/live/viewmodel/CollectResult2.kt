package com.tb.live.viewmodel

import com.tb.live.bean.Share

/**
 * ShareBase variant reporting a collect result, list position and share; prints as CollectResult.
 */
data class CollectResult2(val result: Boolean, val position: Int, val share: Share) : ShareBase() {
    override fun toString(): String = "CollectResult(result=$result, position=$position, share=$share)"
}
