/*
 * Room row in table chat_receive linking a sender, receiver and date.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_receive")
data class ReceiveMsg(
    @PrimaryKey
    val id: String,
    var senderId: String,
    var receiveId: String,
    var date: String
)
