package com.tb.live.bean

//匹配的数据
data class MatchOuterBean(
    val today_income : String = "0",  //今日收益
    val my_wallet: Long = 0,
    val work_time: Long = 0,
    val target_time: Long = 0,
    val level: Int = 0,
    val target_call_num: Int = 0,
    val records_call_num: Int = 0,

    //等级的改变值
    val answer_rate_set: Int = 0,  //目前接听率
    val target_answer_rate: Int = 0,  //目标的接听率
    val answer_rate:Int = 0,  //接听率升级差

    val average_call_duration : Int = 0,  //平均通话时常
    val target_average_call_duration : Int = 0,  //平均通话时常目标

    val avg_time_than_set : Int = 0  //平均通话时常的差值

)
