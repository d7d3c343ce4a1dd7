package com.tb.live.bean

//匹配的对象
data class MatchInnerBean(

    val match_counts: Long = 0,//匹配数量
    val match_time: Long = 0,//匹配时常
    val reward_list: List<Long> = mutableListOf(),//奖励的数组
    val target_list: List<Long> = mutableListOf(),//目标值的数组
    val max_count: Long = 0//最大数量
)
