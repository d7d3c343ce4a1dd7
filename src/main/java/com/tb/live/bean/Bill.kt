/*
 * Holds one bill record as a data class: user nickname and avatar, gift details, timestamps,
 * income figures and status codes.
 */
package com.tb.live.bean

/**
 * Only type and magnification have no defaults, so every construction must pass them; the other
 * fields may be omitted.
 */
data class Bill(
    val task: Int = -1,
    val nickname: String = "",
    val avatar: String = "",
    val id: Int = 0,
    val uid: Int = 0,
    val time: Long = 0,
    val income: Int = 0,
    val gift_name: String? = "",
    val gift_url: String = "",
    val gift_count: Int = 0,
    val a_time: Long = 0,
    val e_time: Long = 0,
    val req_role: Int = 0,
    val res_status: Int = -1,
    val type: Int,
    val tag: Int = 0,
    val active: Int = 0,
    val task_ui_style: Int? = 0,
    val base_income: Int? = null,
    val rewards_coin: Int? = null,
    val magnification: Float,
    val bounce: Int? = 0,
    val extra_info: UserRoleTag? = null,
    val user_pay_level: Int = 0,
)
