package com.tb.live.bean

/**
 * 礼物实体
 */
data class GiftModel(
    val id: Int = 0,
    val name: String = "",
    val units: Int = 0,
    val img_url: String = "",
    val svga_url: String = "",
)
