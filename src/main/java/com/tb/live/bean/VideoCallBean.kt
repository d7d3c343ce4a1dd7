/*
 * Carries a video call's user info, token, channel and numeric call settings.
 */
package com.tb.live.bean

/**
 * Only ts, free, free_min and off lack defaults and must be passed; ts alone is var and can be
 * reassigned.
 */
data class VideoCallBean(
    val user_info: VideoCallUserInfoBean? = null,
    val token: String = "",
    val channel: String = "",
    var ts: Long,
    val free: Int,
    val free_min: Int,
    val off: Float,
    val max_duration: Long = 0,
    val first_pay_call: Boolean = false,
    val first_pay_call_rewards: Int = 0,
    val first_pay_call_during: Int = 0,
    val user_pay_level: Int = 0,        //用户付费等级
    val intimacy_level: Int = 0
)
