package com.tb.live.bean

/*
 * 是否隐私验证通过
 *  */
data class FaceCheckTrack(
    val is_check_seawater: String,
    val eisner: String = "face_check"
) : TBABaseBean()
