package com.tb.live.bean

/**
 * 自定义消息类型定义
 */
enum class MessageType {
    TEXT, // 普通文本消息
    GIFT, // 礼物消息
    IMAGE, // 图片消息
    VOICE, // 语音消息
    /**
     * The four CALL_ entries record how a call ended, not chat content.
     */
    CALL_END, // 通话结束
    CALL_REJECTED, // 拒接
    CALL_CANCELED_BY_MYSELF, // 自己取消通话
    CALL_COUNTDOWN_OVER,  // 倒计时结束
}
