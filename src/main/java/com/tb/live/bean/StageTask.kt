/*
 * Stage task data whose integer flags become booleans; only the value 1 counts as done or
 * received.
 */
package com.tb.live.bean

data class StageTask(
    val tag: Int, // 任务类型
    val level: Int,
    val rewards: Int,
    val target: Int,// 任务是否完成, 1-完成
    val gain_tag: Int,// 是否已领取，1-已领取
) {
    val isDone: Boolean
        get() = target == 1

    val isReceived: Boolean
        get() = gain_tag == 1
}
