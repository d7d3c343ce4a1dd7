/*
 * Reports a share's collect outcome without a list position, as a CommentResult.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class CollectShareNoPosition(val result: Boolean, val share: Share) : CommentResult() {
    override fun toString(): String = "CollectResult(result=$result, share=$share)"
}
