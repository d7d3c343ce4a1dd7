/*
 * Room table holding one date string per uid, the primary key.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "done_chat_task")
data class DoneChatTask(
    @PrimaryKey(autoGenerate = false)
    var uid: String,
    var date: String
)
