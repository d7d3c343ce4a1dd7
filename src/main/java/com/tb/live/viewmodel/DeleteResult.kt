package com.tb.live.viewmodel

import com.tb.live.bean.Share

/* —— 删除 —— */
data class DeleteResult(
    val result: Boolean,
    val position: Int,
    val share: Share,
) : ShareActionResult()
