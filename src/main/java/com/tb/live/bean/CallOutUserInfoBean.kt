package com.tb.live.bean

/**
 *
 * @property first_pay_call Boolean 首次付费版本是否显示气泡
 * @property first_pay_call_rewards Int 首次付费版本通话奖励金币
 * @property first_pay_call_during Int 首次付费版本通话时长
 * @property user_pay_level Int 系列付费电话显示的等级
 * @constructor
 */
data class CallOutUserInfoBean(
    val first_pay_call: Boolean = false,
    val first_pay_call_rewards: Int = 0,
    val first_pay_call_during: Int = 0,
    val user_pay_level: Int = 0
)
