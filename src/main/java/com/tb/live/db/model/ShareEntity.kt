/*
 * Room row for a shared post, with comment, author and local translation, read and gift state.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats the default id 0 as unset and assigns a key on insert.
 */
@Entity(tableName = "share")
data class ShareEntity(

    val type: String,

    val shareId: Int,

    val commentId: Int,

    val comment: String,

    val noticeTime: Long,

    val shareContent: String,

    val shareImage: String,

    val uid: Int,

    val avatar: String,

    val nickname: String,

    var translate: String = "",

    var isRead:Int = 0,

    var giftCount: Int = 1,

    @PrimaryKey(autoGenerate = true)
    val id :Int = 0

)
