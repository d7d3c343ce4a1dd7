/*
 * Holds one user's profile, account, balance and call-related values as a Parcelable record that
 * can be passed between Android components. Every property has a default, so callers can name only
 * the values they have.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor properties only, so a property
 * declared in a class body would not be parcelled. The var fields nickname, age, introduce,
 * followed and followed_me can change after construction.
 */
@Parcelize
data class UserInfoBean(
    val uid: Int = 0,
    var nickname: String = "",
    val acc_status: Int = 4,
    val price: Int = 0,
    val level: Int = 0,//用户等级
    val review_status: Int = 0,
    val tags: MutableList<String>? = null,
    val language: MutableList<String>? = null,
    val is_new: Boolean = false,
    val is_new_save: Boolean = false,
    val user_country: String? = "",
    val sex: Int = 0,
    var age: Int = 18,
    val avatar: String = "",
    var introduce: String? = "",
    val im_token: String? = "",
    val token: String? = "",
    val coins: Int = 0,//余额
    val avatar_review: Int = 0,
    val refresh: String? = "",
    val not_disturb: Boolean? = false,
    val pay_spend: Long = 0,//消费金币
    val create_time: String = "",
    var followed: Boolean = false,
    var followed_me: Boolean = false,
    val guild_info: Agency? = null,
    val vip_type: Int = 0,
    val call_button:Int = 0,
    val sub:Int = 0,
    val call_count:Int = 0,
    val recharge_tag:Int = 0,
    val user_pay_level: Int = 0,
    val first_pay_call: Boolean = false,
    val first_pay_call_rewards: Int = 0,
    val first_pay_call_during: Int = 0,
    val intimacy_level: Int = 0,

) : Parcelable
