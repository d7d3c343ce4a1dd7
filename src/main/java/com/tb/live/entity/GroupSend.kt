/*
 * Gson-mapped group message record; snake_case JSON keys are renamed to camelCase properties, and
 * msg_file maps to media.
 */
package com.tb.live.entity

import com.google.gson.annotations.SerializedName

data class GroupSend(
  val id: Int,
  val content: String,
  @SerializedName("msg_file") val media: String,
  @SerializedName("anchor_uid") val anchorUid: Int,
  @SerializedName("create_time") val createTime: String,
  @SerializedName("update_time") val updateTime: String,
)
