package com.tb.live.bean

/**
 * 会话记录
 *
 * @property customer_uid String
 * @property record List<ItemIMRecord>
 * @constructor
 */
data class ReadConversationHistoryBean(
    var customer_uid: String,
    var record: List<ItemIMRecord>
)
