/*
 * Data record extending TBABaseBean; its eisner field defaults to "receive_gift".
 */
package com.tb.live.bean

data class ReceiveGiftTrack(
    val giftid_seawater: Int,
    val uid_seawater: Int,
    val u_lvl_seawater: String,
    val dia_seawater: Int,
    val eisner: String="receive_gift"
):TBABaseBean()
