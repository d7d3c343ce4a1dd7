package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A uid whose follow was already reported for intimacy, with the time it was stored.
 */
@Entity(tableName = "like_uid")
data class LikeUid(
    @PrimaryKey
    val uid: String,
    var date: String
)
