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
    /**
     * Only a comma-separated list is formatted, e.g. "1,3" becomes "Lv1/Lv3"; a single level or an
     * empty value yields "".
     */
    fun level(): String {
        if (shareLevel.isEmpty() || !shareLevel.contains(",")) return ""
        return shareLevel
            .replace(",", "/")
            .replace("0", "Lv0")
            .replace("1", "Lv1")
            .replace("2", "Lv2")
            .replace("3", "Lv3")
            .replace("4", "Lv4")
            .replace("5", "Lv5")
            .replace("6", "Lv6")
            .replace("7", "Lv7")
            .replace("8", "Lv8")
            .replace("9", "Lv9")
            .replace("10", "Lv10")
    }

    /**
     * TextUtils.isDigitsOnly returns true for "", so the emptiness check is needed; negative or
     * non-digit values fall back to 60 seconds.
     */
    fun videoLength(): Int {
        // 若不能转化为整型则返回默认的视频最长时间60（秒）
        return if (videoLength != null && videoLength.isNotEmpty() && TextUtils.isDigitsOnly(videoLength)) {
            videoLength.toInt()
        } else {
            60
        }
    }
}
