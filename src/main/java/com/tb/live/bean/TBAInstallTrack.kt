/*
 * Immutable record of five strings and six longs; it does not extend TBABaseBean.
 */
package com.tb.live.bean

data class TBAInstallTrack(
    val bladder: String,
    val peculate: String,
    val siamese: String,
    val freight: String,
    val recuse: String,
    val spout: Long,
    val ablate: Long,
    val spoke: Long,
    val aver: Long,
    val dioxide: Long,
    val thereat: Long
)
