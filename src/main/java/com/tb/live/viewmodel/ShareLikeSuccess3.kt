/*
 * ShareBase outcome of a like: an integer result, a list position and the share.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class ShareLikeSuccess3(val result: Int, val position: Int, val share: Share):ShareBase() {
    /**
     * Printed label drops the trailing 3 from the class name.
     */
    override fun toString(): String = "ShareLikeSuccess(result=$result, position=$position, share=$share)"
}
