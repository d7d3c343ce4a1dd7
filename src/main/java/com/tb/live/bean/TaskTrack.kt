/*
 * Tracking record with an Int available flag; the companion holds a string key constant.
 */
package com.tb.live.bean

data class TaskTrack(
    val eisner: String,
    val aclv_seawater: String,
    val is_new_seawater: Int,
    val available_seawater: Int,
) : TBABaseBean() {
    companion object {
        const val SENSOR_AVAILABLE_KEY = "sensor_available_key"
    }
}
