/*
 * Share settings read by Gson and passed as a Parcelable, with helpers that turn the level list
 * and video length strings into usable values.
 */
package com.tb.live.bean

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareConfig(
    // 允许分享的等级
    @SerializedName("share_level")
    val shareLevel: String = "",

    // 分享小贴士
    @SerializedName("tips")
    val tips: String = "",

    // 分享视频的最长时间（秒）
    @SerializedName("video_length")
    val videoLength: String? = "60",

    // 话题标签集合
    @SerializedName(value = "tags")
    val tags: List<StoryTag> = emptyList()
) : Parcelable {
    fun level(): String {
        // A single level with no comma, such as "3", also yields the empty string, so only lists
        // are shown.
        if (shareLevel.isEmpty() || !shareLevel.contains(",")) return ""
        // Commas become slashes, then each standalone number from 0 to 10 gets an Lv prefix; word
        // boundaries keep 10 whole and stop Lv1 matching again, so "0,10" becomes "Lv0/Lv10".
        return shareLevel
            .replace(",", "/")
            .replace(Regex("\\b0\\b"), "Lv0")
            .replace(Regex("\\b1\\b"), "Lv1")
            .replace(Regex("\\b2\\b"), "Lv2")
            .replace(Regex("\\b3\\b"), "Lv3")
            .replace(Regex("\\b4\\b"), "Lv4")
            .replace(Regex("\\b5\\b"), "Lv5")
            .replace(Regex("\\b6\\b"), "Lv6")
            .replace(Regex("\\b7\\b"), "Lv7")
            .replace(Regex("\\b8\\b"), "Lv8")
            .replace(Regex("\\b9\\b"), "Lv9")
            .replace(Regex("\\b10\\b"), "Lv10")
    }

    fun videoLength(): Int {
        // 若不能转化为整型则返回默认的视频最长时间60（秒）
        return if (videoLength != null && videoLength.isNotEmpty() && TextUtils.isDigitsOnly(videoLength)) {
            // Reached only for non-empty all-digit text, so "90" yields 90.
            videoLength.toInt()
        } else {
            60
        }
    }
}
