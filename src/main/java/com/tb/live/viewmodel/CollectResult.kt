package com.tb.live.viewmodel

import com.tb.live.bean.Share

/* —— 普通收藏 —— */
data class CollectResult(
    val result: Boolean,
    val share: Share,
) : ActionResult()
