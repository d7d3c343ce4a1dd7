/*
 * Room table of dialog tips, keyed by eventType, which Gson reads from the event_type JSON key.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * One row per event type; the optional fields default to null.
 */
@Entity(tableName = "dialog_tip")
data class DialogTip(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("event_type")
    var eventType: Int,
    var title: String,
    var reason: String? = null,
    var whatsApp: String? = null,
    var ts: Long? = null,
)
