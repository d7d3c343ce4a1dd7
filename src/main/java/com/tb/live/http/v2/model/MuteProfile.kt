/*
 * Holds a group's muted users together with a gag flag.
 */
package com.tb.live.http.v2.model

data class MuteProfile(val person: List<MuteUser>, val gag: Boolean) {}
