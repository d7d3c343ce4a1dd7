/*
 * Immutable data bean extending TBABaseBean that holds RTC channel, token and uid strings; eisner
 * defaults to "en_room" unless a caller passes another.
 */
package com.tb.live.bean

data class JoinChannelRoomTrack(
    val res_seawater: Int,
    val typ_seawater: String,
    val rtc_channel_seawater: String,
    val rtc_token_seawater: String,
    val from_seawater: String,
    val uid_seawater: Int,
    val eisner: String = "en_room"
): TBABaseBean()
