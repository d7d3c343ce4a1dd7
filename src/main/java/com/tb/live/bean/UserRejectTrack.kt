/*
 * Immutable TBABaseBean value with eisner, a nullable reason and an Int dura.
 */
package com.tb.live.bean

data class UserRejectTrack(val eisner: String, val reason_seawater: String?, val dura_seawater: Int) : TBABaseBean()
