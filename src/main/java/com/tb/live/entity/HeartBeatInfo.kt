/*
 * Holds one call-session record and turns it into the two shapes other code consumes: a CallInfo
 * for an incoming call, and a RongBaseBean wrapping a VideoCallBean. All fields are immutable, so
 * each conversion reads the same values and can be called any number of times, in any order. The
 * pricing, duration, first-pay and level fields default to zero or false when they are not
 * supplied.
 */
package com.tb.live.entity

import com.tb.live.bean.RongBaseBean
import com.tb.live.bean.VideoCallBean
import com.tb.live.bean.VideoCallUserInfoBean
import com.tb.live.utils.CallType

data class HeartBeatInfo(
    val uid: Int,
    val begin_ts: Long,
    val begin_from: String,
    val is_free:Int,
    val is_friend:Int,
    val name:String,
    val avatar:String = "",
    val session_id:String,
    val session_type:String,
    val pkg:String,
    val token:String,
    val init_ts:Long,
    val ring_remain:Int,

//    主播收费价格
    val anchor_price :Int = 0,

    // 频道存活时间
    val max_duration :Long = 0,
//    新手任务是否首次付费
    val first_pay_call: Boolean = false,
//    按钮奖励数
    val first_pay_call_rewards:Int = 0,
//    新手任务持续时间
    val first_pay_call_during:Int = 0,
//    用户的付费等级
    val user_pay_level :Int = 0,

//    用户的亲密度等级
    val intimacy_level :Int = 0,


    ) {
    /**
     * The 5000 threshold is inclusive: a ring_remain of 5000 gives true, and 4999 gives false.
     */
    fun ringRemainOver5Second(): Boolean {
        return ring_remain >= 5000
    }

    /**
     * Always builds an incoming, already-accepted CallInfo, with isFree and isFriend set to 0
     * regardless of this record's values.
     */
    fun toMatchCallInfo(): CallInfo =
        CallInfo(
            callType = CallType.CALL_IN,
            userId = uid,
            userAvatar = avatar,
            pkg = pkg,
            userName = name,
            agoraToken = token,
            agoraChannel = session_id,
            free = 0,
            is_friend = false,
        )

    fun toRongBaseBean(): RongBaseBean<VideoCallBean> {
        // eventType is 21 only when session_type equals "match", otherwise 1. init_ts fills both the
        // wrapper's and the call's ts. anchor_price is the caller's price; no price-off applies.
        return RongBaseBean(
            eventType = if (session_type=="match") 21 else 1,
            ts = init_ts,
            data = VideoCallBean(
                user_info = VideoCallUserInfoBean(
                    nickname = name,
                    avatar = avatar,
                    uid = uid,
                    price = anchor_price,
                ),
                token = token,
                channel = session_id,
                free = is_free,
                free_min = 0,
                off = 0f,
                max_duration = max_duration,
                ts = init_ts,
                first_pay_call= first_pay_call,
                first_pay_call_rewards = first_pay_call_rewards,
                first_pay_call_during = first_pay_call_during,
                user_pay_level = user_pay_level,
                intimacy_level = intimacy_level,
            )
        )

    }
}
