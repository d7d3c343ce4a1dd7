/*
 * Holds one video call record as an immutable data class: call times, income and reward amounts,
 * the other user's profile, and VIP and pay flags.
 */
package com.tb.live.bean

/**
 * magnification is the only field without a default, so every construction must supply it; s_time
 * and e_time stay null when absent, unlike r_s_time and a_time.
 */
data class VideoCallRecordBean(
    val s_time: Long? = null,
    val e_time: Long? = null,
    val r_s_time: Long = 0,
    val a_time: Long = 0,
    val income: Int = 0,
    val req_role: Int = 0,
    val res_status: Int = 0,
    val nickname: String = "",   //用户昵称
    val avatar: String = "",     //用户图像
    val uid: Int = 0,            //用户uid
    val tag: String? = "",
    val base_income: Int? = null,         //基础金额
    val rewards_coin: Int? = null,        //额外奖励金币
    val magnification: Float,   //主播倍率
    val bounce: Int? = 0,      //首次通话最低扣费
    val vip_type: Int = 0,     //vip类型
    val extra_info: UserRoleTag? = null,    //角色标签信息
    val user_pay_level: Int = 0,
    val first_pay_call: Boolean = false,
)
