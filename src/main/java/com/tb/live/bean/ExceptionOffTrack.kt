package com.tb.live.bean

/**
 * Records a channel id, an Int acuid and a type, and eisner defaults to error_exit.
 */
class ExceptionOffTrack(
    val channel_id_seawater: String,

    val acuid_seawater: Int,

    val type_seawater: String,

    val eisner: String = "error_exit"
) : com.tb.live.bean.TBABaseBean()
