/*
 * Collect outcome together with its list position; toString prints it under the name
 * CollectResult.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

/* —— 带位置 —— */
data class PositionedCollectResult(
    val result: Boolean,
    val position: Int,
    val share: Share,
) : ShareActionResult() {
    override fun toString(): String =
        "CollectResult(result=$result, position=$position, share=$share)"
}
