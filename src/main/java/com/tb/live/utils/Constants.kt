/*
 * Holds shared integer codes: server and IM error codes, live-call and anchor errors, call types,
 * in-call events, system messages, visitor push and a notification id. Each is a const val, so its
 * value is inlined into callers at compile time and a change needs those callers recompiled. No
 * two constants here share a value.
 */
package com.tb.live.utils

object Constants {
    /**
     * 错误码
     */
    const val SUCCESS = 200
    const val COMMON_ERROR = 1000
    const val USER_REGISTER_FAIL = 1001
    const val USER_NOT_EXIST = 1002
    const val USER_OR_PASSWORD_ERROR: Int = 1003//账号或密码错误
    const val USER_HAS_EXIST = 1004
    const val INVALID_TOKEN = 1005
    const val PARAM_ERROR = 1006

    /**
     * Im错误码
     */
    const val CUSTOMER_REJECT_BLOCK = 10017 //对方拒绝接受推送
    const val OPENED_DISTURB_MODEL = 10018 //对方开启免打扰模式
    const val GROUP_NOT_EXIST = 1025//群不存在

    /**
     * 直播部分错误码
     */
    const val USER_STATUS_BUSY = 10011 //对方占线
    const val USER_IS_FORBIDDEN = 1012 //用户已被禁用
    const val CHANNEL_AND_USER_NOT_MATCH = 10012
    const val CHANNEL_TOKEN_ERROR = 10013

    /**
     * 主播端相关错误码
     */
    const val ANCHOR_STATUS_NOT_FREE = 10015
    const val ANCHOR_WITHDRAW_FAILED = 10016
    const val ANCHOR_REWARDS_RECEIVED = 10021
    const val ANCHOR_REWARDS_FAILED = 10022

    /**
     * 直播来电类型
     */
    const val FREE_CALL = 20 //收费视频通话
    const val MATCH_CALL = 21 //匹配视频通话

    /**
     * 视频通话中
     */
    const val EVENT_CALL_SHOW = 1 //接通视频通话
    const val EVENT_RECEIVE_GIFT = 3 //对方收到礼物
    const val EVENT_AGREE = 4 //同意视频通话
    const val EVENT_REJECT = 5//拒绝视频通话
    const val EVENT_CALL_END = 6//视频通话结束
    const val EVENT_HANGUP = 7//挂断视频通话
    const val EVENT_CODE_109 = 109//app在后台时受到的直播消息
    const val EVENT_CODE_110 = 110//app在后台时受到的直播消息
    const val EVENT_CODE_WORK_TIME_POPUP = 33//翻牌子在工作时间内的弹窗倒计时

    /**
     * 系统消息
     */
    const val SYSTEM_EVENT_USER_NO_COIN_1_MIN = 0x2
    /**
     * 0x68 is 104 and the 0x2 above is 2; neither matches an in-call event code.
     */
    const val SYSTEM_EVENT_START_CHARGING = 0x68
    const val SYSTEM_EVENT_LEVEL_UP_POPUP = 30//主播等级提升弹窗
    const val SYSTEM_EVENT_USER_PAY_AFTER = 31

    /**
     * 被匹配的两位主播在通话期间离线代码
     */
    const val EVENT_MATCH_CALL_REJECTED = 23

    /**
     * 访客相关常量
     */
    const val VISITOR_PUSH = 301

    //通知id
    const val NOTIFICATION_ID = 1008611

}
