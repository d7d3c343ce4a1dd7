package com.tb.live.bean

/**
 * im相关配置
 */
data class ImConfig(
    var send_message_limit: Int = 0,
    var send_message_level: Int = 0,
)
