/*
 * Defines the account record that is stored as a Room table keyed by uid, passed between Android
 * components as a Parcelable, and read from JSON whose snake_case keys are mapped to fields by
 * Gson SerializedName annotations. Two extension properties then classify an account by its
 * reviewStatus code.
 */
package com.tb.live.db.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.bumptech.glide.manager.e
import com.google.gson.annotations.SerializedName
import com.tb.live.bean.Agency
import kotlinx.parcelize.Parcelize

/**
 * Room cannot store the list fields or the agency object as columns by itself, so it relies on the
 * converters registered here for them; the fields declared with defaults can be left out when
 * building an Account in Kotlin.
 */
@Entity
@Parcelize
@TypeConverters(e::class)
data class Account(
    @PrimaryKey val uid: String,

    val nickname: String,
    @SerializedName("acc_status")
    val accStatus: Int,
    val price: Int,
    val coins: Int,
    @SerializedName("user_country")
    val userCountry: String?,
    val sex: Int,
    val age: Int,
    val avatar: String,
    @SerializedName("review_avatar")
    val reviewAvatar: String?,
    val introduce: String?,
    @SerializedName("not_disturb")
    val notDisturb: Boolean,
    val level: Int,
    @SerializedName("review_status")
    val reviewStatus: Int,
    var tags: List<String>?,
    /**
     * 语言列表
     */
    var language: List<String>?,
    val equipment: String?,
    @SerializedName("avatar_review")
    val avatarReview: Int,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("is_new_save")
    val isNewSave: Boolean,
    @SerializedName("im_token")
    val imToken: String,
    @SerializedName("guild_info")
    val agency: Agency?,
    @SerializedName("is_open_agora_low_light")
    val isOpenAgoraLowLight: Boolean,
    val guide: Boolean,
    val following: Int,
    val followed: Int,
    @SerializedName("google_email")
    val googleEmail: String?,
    val type: Int,
    @SerializedName("level_new")
    val newLevel: Int,
    @SerializedName("ip_country")
    val ipCountry: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("is_star")
    val isTopStar: Int = 0,
    @SerializedName("show_level")
    var showLevel: String? = null,

    @SerializedName("is_lock_level")
    var isLockLevel: Boolean = false,
    @SerializedName("lock_level_end_time")
    var lockLevelEndTime: Long = 0,
    @SerializedName("lock_level_reason_text")
    var lockLevelReasonText: String? = null,
) : Parcelable {

}

/**
 * True only for reviewStatus 1; for example, 0 or 5 gives false.
 */
val Account.isActive: Boolean
    get() = reviewStatus == 1

/**
 * The range is inclusive, so 5 and 8 count but 4 and 9 do not, and no status is both active and
 * registering.
 */
val Account.isRegistering: Boolean
    get() = reviewStatus in 5..8
