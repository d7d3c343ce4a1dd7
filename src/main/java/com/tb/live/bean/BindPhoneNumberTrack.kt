/*
 * Tracking record of three strings extending TBABaseBean, with eisner defaulting to "phone_bind".
 */
package com.tb.live.bean

data class BindPhoneNumberTrack(
    val number_seawater: String,
    val code_seawater: String,
    val pat_seawater: String,
    val eisner: String = "phone_bind"
) : TBABaseBean()
