/*
 * UI action carrying an integer result, a list position and a Share.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

internal data class ShareLikeSuccess2(val result: Int, val position: Int, val share: Share) :
    UiActionBase()
