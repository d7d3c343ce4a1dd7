/*
 * Login response model that Gson fills from snake_case JSON keys via SerializedName, plus an
 * extension that turns it into an Account. The Account constructor takes most fields by position,
 * so the argument order must match its parameters. The four level-lock fields are not in that call
 * and are copied onto the new object afterwards. token, refresh and avatarFrame are never passed
 * to the Account.
 */
package com.tb.live.http.v2.model

import com.google.gson.annotations.SerializedName
import com.tb.live.bean.Agency
import com.tb.live.db.model.Account

data class LoginApiModel(
    val uid: String,
    val nickname: String,
    @SerializedName("acc_status") val accStatus : Int,
    val price: Int ,
    val coins: Int,
    @SerializedName("user_country")
    val userCountry: String,
    val sex: Int,
    val age: Int,
    val avatar: String,
    @SerializedName("review_avatar")
    val reviewAvatar: String?,
    val introduce: String,
    @SerializedName("not_disturb") val notDisturb: Boolean,
    val level: Int,
    @SerializedName("review_status") val reviewStatus: Int ,
    val tags: List<String>,
    val language: List<String>,
    val equipment: String,

    @SerializedName("avatar_review") val avatarReview: Int,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("is_new_save") val isNewSave: Boolean,
    @SerializedName("im_token") val imToken: String,
    val token: String,
    val refresh: String,
    @SerializedName("guild_info") val agency: Agency?,
    @SerializedName("is_open_agora_low_light")
    val isOpenAgoraLowLight: Boolean,
    @SerializedName("anchor_avatar_frame")
    val avatarFrame: Int = 0,
    val guide: Boolean,
    val following: Int,
    val followed :Int,
    @SerializedName("google_email")
    val googleEmail: String? ,
    val type :Int,

    @SerializedName("level_new")
    val newLevel :Int,

    @SerializedName("show_level")
    val showLevel: String? = null,//展示等级
    @SerializedName("is_lock_level")
    val isLockLevel: Boolean = false,//当前等级是否被锁定
    @SerializedName("lock_level_end_time")
    val lockLevelEndTime: Long = 0L, //等级锁定结束时间
    @SerializedName("lock_level_reason_text")
    val lockLevelReasonText: String? = null,//锁定原因
    @SerializedName("ip_country")
    val ipCountry: String? ,
    @SerializedName("area")
    val area: String? ,
    @SerializedName("phone")
    val phone: String? ,

)

/**
 * The arguments are positional, so reordering either this list or Account's parameters would
 * silently put values into the wrong fields.
 */
fun LoginApiModel.getAccount(): Account = Account(uid, nickname, accStatus, price, coins, userCountry, sex, age, avatar,
        reviewAvatar, introduce, notDisturb, level, reviewStatus, tags, language, equipment, avatarReview, isNew, isNewSave, imToken, agency, isOpenAgoraLowLight, guide, following, followed, googleEmail, type, newLevel, ipCountry, area, phone).apply {
    // this@getAccount names the LoginApiModel receiver, because inside apply bare names resolve to
    // the Account's own properties first.
    showLevel = this@getAccount.showLevel
    isLockLevel = this@getAccount.isLockLevel
    lockLevelEndTime = this@getAccount.lockLevelEndTime
    lockLevelReasonText = this@getAccount.lockLevelReasonText
}
