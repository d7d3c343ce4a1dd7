/*
 * Gson reads the JSON key id_hide into hide, while tips keeps its own key.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class CheckTips(
    @SerializedName("id_hide")
    var hide: Boolean,
    @SerializedName("tips")
    var tips: Boolean
)
