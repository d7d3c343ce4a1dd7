/*
 * A record of four user fields plus eisner, which defaults to "call_in_view", on top of the
 * inherited TBABase.
 */
package com.tb.live.bean

data class TBACallInView(
    val uid_seawater: Int,
    val u_country_seawater: String?,
    val u_lvl_seawater: String,
    val pat_seawater: String,
    val eisner: String = "call_in_view"
) : TBABaseBean()
