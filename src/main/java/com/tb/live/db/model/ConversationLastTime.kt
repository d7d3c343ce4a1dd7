/*
 * Room row keeping one sendTime per uid; uid is a caller-supplied primary key.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "read_conversation_last_time")
data class ConversationLastTime(
    @PrimaryKey(autoGenerate = false)
    var uid: String,
    var sendTime: Long

)
