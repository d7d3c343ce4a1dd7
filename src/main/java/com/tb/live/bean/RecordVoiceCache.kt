/*
 * Mutable time string and counter, defaulting to an empty string and 0.
 */
package com.tb.live.bean

data class RecordVoiceCache(
    var time: String = "",
    var count:Int = 0
)
