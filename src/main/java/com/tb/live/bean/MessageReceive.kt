/*
 * Payload extending TBABaseBean, with eisner defaulting to "message_rec".
 */
package com.tb.live.bean

data class MessageReceive(
    val pat_seawater: String,
    val uid_seawater: String,
    val eisner: String = "message_rec",
) : TBABaseBean()
