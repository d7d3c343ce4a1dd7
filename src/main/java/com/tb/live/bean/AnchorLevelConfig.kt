package com.tb.live.bean

/**
 * current_level follows AnchorLevel numbering, where 0 is S and 4 is D.
 */
data class AnchorLevelConfig(
    //是否参与升降级
    val is_new_save: Boolean,
    //当前等级 如果为 1 就是 A
    val current_level: Int,
    //当月已接通数量
    val connected: Int,
    //接听率
    val answer_rate: Double,
    val avg_call_duration: Int,
    val expect_level: Int,
    val next_level_config: NextLevelConfig
)
