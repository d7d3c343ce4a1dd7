package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户未回复消息，后续要处理的任务
 */
@Entity(tableName = "chat_reply_task")
data class ToDoChatTask(@PrimaryKey val id: String,
    var uid: String,
    var date: String,
)
