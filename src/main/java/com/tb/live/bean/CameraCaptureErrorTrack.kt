package com.tb.live.bean

/**
 * 相机采集失败埋点
 */
class CameraCaptureErrorTrack(
    val channel_id_seawater: String,
    val camera_status_seawater: Int,
    val eisner: String = "camera_capture_status_false",
):TBABaseBean()
