package com.tb.live.bean

/**
 * 主播任务
 */
data class AnchorTask(
    /**  在线时长 */
    val online_time: Long = 0,
    /** 收益 */
    val income: Int = 0,
    /** 奖励 */
    val rewards: Int = 0,
    val id: Int = 0,
    val type: Int = 0,
    var status: Int = 0,
    var currentDayIncome: Int = 0,
)
