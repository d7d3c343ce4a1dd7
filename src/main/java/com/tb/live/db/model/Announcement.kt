/*
 * Gson-mapped announcement; SerializedName maps its snake_case JSON keys onto camelCase fields.
 */
package com.tb.live.db.model

import com.google.gson.annotations.SerializedName

/**
 * cover, fileType and file are nullable; both times stay unparsed strings.
 */
data class Announcement(
    val id: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("group_id")
    val groupId: String,
    val content: String,
    @SerializedName("create_time")
    val createTime: String,
    val cover: String?,
    @SerializedName("file_type")
    val fileType: String?,
    val file: String?,
    val nickname: String,
)
