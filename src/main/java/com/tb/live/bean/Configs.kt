package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys auto_call and im onto these fields, and imConfig is nullable with a null
 * default.
 */
data class Configs(
    @SerializedName("auto_call") val autoCall: com.tb.live.bean.AutoReceive,
    @SerializedName("im") val imConfig: com.tb.live.bean.ImConfig? = null
)
