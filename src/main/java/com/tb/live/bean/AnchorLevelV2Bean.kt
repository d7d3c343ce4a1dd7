package com.tb.live.bean

/**
 * 主播等级V2
 */
data class AnchorLevelV2Bean(
    /**应答率*/
    val answer_rate: String?,
    /**总来电数*/
    val total_calls: String,
    val level: Int,
    val level2: Int,
    /**平均时长*/
    val avg_duration: Int,
    /**差评率*/
    val dislike_rate: String,
)
