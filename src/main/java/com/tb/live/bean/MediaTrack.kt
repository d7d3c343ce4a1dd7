/*
 * Carries eight integer values, split by picture or video and by normal, sexy, hot and nolimit
 * level, plus eisner defaulting to personal_view, on top of TBABaseBean.
 */
package com.tb.live.bean

class MediaTrack (
    val pic_amo_normal_seawater : Int,
    val pic_amo_sexy_seawater : Int,
    val pic_amo_hot_seawater : Int,
    val pic_amo_nolimit_seawater : Int,
    val video_amo_normal_seawater : Int,
    val video_amo_sexy_seawater : Int,
    val video_amo_hot_seawater : Int,
    val video_amo_nolimit_seawater : Int,
    val eisner: String = "personal_view",
): TBABaseBean() {
}
