/*
 * Mute states: everyone, no one, permanent, or timed in minutes.
 */
package com.tb.live.http.v2.model

sealed class Mute {
    object All : Mute()
    object None : Mute()
    object Permanent : Mute()
    data class Timer(val duration: Long) : Mute()//单位：分钟
}
