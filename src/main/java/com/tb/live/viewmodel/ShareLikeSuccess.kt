/*
 * Bundles an integer result, a list position and a share as a UiSignal.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

data class ShareLikeSuccess(val result: Int,val position:Int, val share: Share) :
    UiSignal()
