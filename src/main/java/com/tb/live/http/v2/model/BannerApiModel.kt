package com.tb.live.http.v2.model

/**
 * Banner开关状态数据
 */
data class BannerApiModel(
        /**
         * banner开关类型
         */
        val type: String,
        /**
         * 跳转链接
         */
        val url: String?,
        /**
         * 跳转图片
         */
        val image: String?,
        val now: Long,
        /**
         * 是否有效数据，true代表开关打开，并在有效时间范围内;false代表开关关闭, 或者当前在无效时间范围内
         */
        val available: Boolean
)
