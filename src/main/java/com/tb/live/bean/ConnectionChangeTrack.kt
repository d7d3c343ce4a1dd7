/*
 * Reports a channel's error state and reason as Ints, with eisner defaulting to
 * connection_state_changed_error.
 */
package com.tb.live.bean

class ConnectionChangeTrack(

    val channel_id_seawater: String,

    val errorstate_seawater: Int,

    val errorreason_seawater: Int,

    val eisner: String = "connection_state_changed_error",

    ) : com.tb.live.bean.TBABaseBean()
