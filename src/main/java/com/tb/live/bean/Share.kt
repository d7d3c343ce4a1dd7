/*
 * Share holds one shared post as Gson reads it from JSON and as it passes between Android
 * components via Parcelable. Identity rests on id alone, while the var fields (like, likeStatus,
 * cc, collectCount, collectStatus, translate, isPlaceHolder) can be changed in place without
 * changing which share an object matches.
 */
package com.tb.live.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from every constructor property, so isPlaceHolder and translate
 * travel too; isPlaceHolder has no default and must be passed in Kotlin calls.
 */
@Parcelize
data class Share(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("is_official")
    val isOfficial: Boolean = false,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("like")
    var like: Int = 0,

    @SerializedName("like_status")
    var likeStatus: Int = 0,

    @SerializedName("content")
    val content: String? = "",


    @SerializedName("f_type")
    val fType: Int = 0,
    @SerializedName("l_type")
    val lType: Int = 0,
    @SerializedName("ct")
    val ct: Long = 0,
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("acc_status")
    val accStatus: Int = 0,
    @SerializedName("hot_count")
    val hotCount: Int = 0,
    @SerializedName("hot_tag")
    val hotTag: String? = "",
    @SerializedName("cc")
    var cc: Int = 0,
    @SerializedName("age")
    val age: Int = 0,
    @SerializedName("level")
    val level: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("ip_country")
    val ipCountry: String? = "",

    @SerializedName("collect_count")
    var collectCount: Int = 0,
    @SerializedName("collect_status")
    var collectStatus: Boolean = false,


    @SerializedName("review_status")
    val reviewStatus: Int = 0,


    @SerializedName("tag3")
    val tags: List<StoryTag>? = emptyList(),

    val source: List<ShareResource> = emptyList(),

    var isPlaceHolder: Boolean,

    var translate: String? = null
) : Parcelable {


    // Two shares are the same when their ids match
    override fun equals(other: Any?): Boolean {
        // Two objects that both have id 5 are equal even if their likes or titles differ.
        return if (other == null) false else if (other !is Share) false else other.id == this.id
    }

    // Returning id keeps hashing consistent with equals, so id 5 hashes to 5.
    override fun hashCode(): Int {
        return this.id
    }
}
