/*
 * Room entity and Gson model for a chat group, keyed by group_id, with its admin list and optional
 * announcement.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bumptech.glide.manager.e
import com.google.gson.annotations.SerializedName

@Entity
@TypeConverters(e::class)
data class Group(
    @PrimaryKey
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("group_avatar")
    val groupAvatar: String,
    @SerializedName("group_member_num")
    val groupMemberNum: Int,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("admin_list")
    var adminList: List<Admin> = ArrayList(),
    @SerializedName("announcement_data")
    val announcement: Announcement? = null
)
