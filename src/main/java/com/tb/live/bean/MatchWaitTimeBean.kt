package com.tb.live.bean

//匹配的弹窗等待对象
data class MatchWaitTimeBean(
    var times: Long = 10000,//等待的时间
)
