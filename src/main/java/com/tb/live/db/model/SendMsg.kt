package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One chat message sent by the user, dated by day; keyed by message id like ReceiveMsg.
 */
@Entity(tableName = "chat_send")
data class SendMsg(
    @PrimaryKey
    val id: String,
    var senderId: String,
    var receiveId: String,
    var date: String
)
