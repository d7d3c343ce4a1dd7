/*
 * Carries an eisner string and a pat_seawater string, both required, on top of TBABaseBean.
 */
package com.tb.live.bean

data class OnlyPat(val eisner: String, val pat_seawater: String) : TBABaseBean()
