/*
 * Tracking bean for a boost show; eisner defaults to boost_show.
 */
package com.tb.live.bean

data class BoostShowTrack (
    val aclvl_seawater: String,
    val pat_seawater: String,
    val eisner: String = "boost_show"
) : TBABaseBean()
