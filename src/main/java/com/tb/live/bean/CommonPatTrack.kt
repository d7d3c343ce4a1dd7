/*
 * Two-string track record on TBABaseBean, with a companion string key constant.
 */
package com.tb.live.bean

data class CommonPatTrack(
    val eisner: String,
    val pat_seawater: String
) : com.tb.live.bean.TBABaseBean() {

    companion object {
        const val SENSOR_PAT_KEY = "sensor_pat_key"
    }
}
