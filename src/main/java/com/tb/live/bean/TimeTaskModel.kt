package com.tb.live.bean

/**
 * Task with nested child tasks of the same type; fields without SerializedName must match the JSON
 * keys exactly.
 */
data class TimeTaskModel(
    val type: Int = 0, // 任务类型
    val income: Int = 0, // 收益数量
    val current: Int = 0, // 当前进度
    val rewards: String = "", // 奖励描述
    val id: Int = 0, // 任务ID
    val reward: Boolean = false, // 是否可领取
    val done: Boolean = false, // 是否完成
    val childTasks: List<TimeTaskModel> = emptyList(), // 子任务列表
    val all_rtc_count: Int = 0,
    val rank_info: UserInfoBean = UserInfoBean() // 用户排名信息
)
