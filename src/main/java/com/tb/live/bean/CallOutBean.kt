package com.tb.live.bean

import com.tb.live.entity.FreeConfig

/**
 *
 * @property user_pay_call_info CallOutUserInfoBean?
 * @constructor
 */
data class CallOutBean(
    val token: String = "",
    val channel: String = "",
    val status: Int = -1,
    val free_info: FreeConfig? = null,
    val user_call_time: Int,
    val tag_level: Int,
    val max_reward: Int,
    val user_pay_call_info: CallOutUserInfoBean? = null
)
