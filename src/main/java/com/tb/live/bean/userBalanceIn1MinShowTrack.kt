/*
 * Show-tracking record extending TBABaseBean; eisner defaults to "coin_sf_notice" unless
 * overridden.
 */
package com.tb.live.bean

data class userBalanceIn1MinShowTrack(
    val aclvl_seawater:String,
    val uid_seawater:String,
    val eisner:String="coin_sf_notice"
):TBABaseBean()
