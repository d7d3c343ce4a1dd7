/*
 * Request body: the group_id key maps to groupId, and uids and minute may be null.
 */
package com.tb.live.http.v2.model

import com.google.gson.annotations.SerializedName

data class MuteBody(@SerializedName("group_id") val groupId: String, val uids: List<String>? = null, //为空解禁全员 minute=0永久禁止
                    val minute: Int? = null) {}
