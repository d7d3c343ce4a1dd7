/*
 * Gson maps the JSON keys room_id and token into channel and token.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class LiveVideoOpenBean(
    @SerializedName("room_id") var agoraChannel: String,
    @SerializedName("token") var agoraToken: String
)
