/*
 * One share resource, mapped by Gson from snake_case JSON keys and passable as a Parcelable; of
 * its fields only cover is nullable.
 */
package com.tb.live.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareResource(

    // 资源文件路径
    @SerializedName("file_url")
    val fileUrl: String,

    // 资源审核状态
    @SerializedName("review_status")
    val reviewStatus: Int,

    // 资源类型
    @SerializedName("file_type")
    val fileType: Int,

    // 视频封面
    @SerializedName("cover")
    val cover: String?
) : Parcelable
