package com.tb.live.viewmodel

import com.tb.live.bean.Share

/* —— 普通收藏 —— */
data class CollectResult(
    val result: Boolean,
    val position: Int,
    val share: Share,
) : UiSignal()
