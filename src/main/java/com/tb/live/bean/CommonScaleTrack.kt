/*
 * Two-string track record, eisner and scale_seawater, extending TBABaseBean with no defaults.
 */
package com.tb.live.bean

data class CommonScaleTrack(

    val eisner: String,

    val scale_seawater: String

) : com.tb.live.bean.TBABaseBean()
