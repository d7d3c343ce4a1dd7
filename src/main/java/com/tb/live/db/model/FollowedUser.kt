/*
 * Room table of followed users; each row is just an Int uid primary key.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "followed_user")
data class FollowedUser(
    @PrimaryKey(autoGenerate = false)
    val uid: Int
)
