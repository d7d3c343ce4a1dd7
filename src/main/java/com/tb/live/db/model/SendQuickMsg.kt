/*
 * Room row keyed by receiveId, so each receiver keeps one date.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "send_quick_msg")
data class SendQuickMsg(
    @PrimaryKey
    var receiveId: String,
    var date: String
)
