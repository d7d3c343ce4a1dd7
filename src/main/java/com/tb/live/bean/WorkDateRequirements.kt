/*
 * Requirement values that Gson maps from snake_case JSON keys to these property names, all kept as
 * strings.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class WorkDateRequirements(
    @SerializedName("lv")
    var level: String,

    @SerializedName("answer_rate")
    var answerRate: String,

    @SerializedName("average_call_duration")
    var averageCall: String,

    @SerializedName("target_call_num")
    var count: String, //通话数

)
