/*
 * Holds one user's profile and relationship state as a Room entity keyed by uid, with Gson mapping
 * JSON snake_case keys onto the camelCase properties through @SerializedName. Equality and hashing
 * are spelled out field by field and cover all twenty-three constructor properties. The string
 * form prints every field too, so two users compare, hash and print alike only when each stored
 * value matches.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Room builds the table from the constructor properties, and uid is the primary key. Fields with
 * defaults fall back to them when the constructor is called without those arguments.
 */
@Entity
data class User(
    @PrimaryKey var uid: String,
    var nickname: String,
    @SerializedName("acc_status") var accStatus: Int,
    @SerializedName("user_country") var userCountry: String?,
    var sex: Int,
    var age: Int?,
    val level: Int = 0,
    var avatar: String,
    var introduce: String?,
    @SerializedName("not_disturb") var notDisturb: Boolean,
    @SerializedName("love_tendency")
    var loveTendency: Int?,
    @SerializedName("sound_type") var soundType: Int,
    @SerializedName("pay_spend") var paySpend: Long,
    @SerializedName("user_s_exclusive_links") var exclusiveLinks: Int = 0,
    @SerializedName("vip_type") var vipType: Int = 0,
    @SerializedName("followed") var followed: Boolean = false,
    @SerializedName("followed_me") var followedMe: Boolean = false,
    @SerializedName("has_sent_msg") var hasSentMsg: Boolean? = false,
    @SerializedName("user_pay_level") var userPayLevel: Int = 0,
    @SerializedName("first_pay_call") var isFirstPayCall: Boolean = false,
    //体验卡，首次送的次数
    @SerializedName("first_pay_call_rewards") var payCallReward: Int = 0,
    //每次体验卡通话时间
    @SerializedName("first_pay_call_during") var payCallDuration: Int = 0,
    @SerializedName("intimacy_level") var intimacyLevel:Int = 0
) {
    /**
     * The identity check returns early. After it, any non-User gives false. A single differing
     * field among the twenty-three also gives false, so matching uids alone never make two users
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (accStatus != other.accStatus) return false
        if (userCountry != other.userCountry) return false
        if (sex != other.sex) return false
        if (age != other.age) return false
        if (level != other.level) return false
        if (avatar != other.avatar) return false
        if (introduce != other.introduce) return false
        if (notDisturb != other.notDisturb) return false
        if (loveTendency != other.loveTendency) return false
        if (soundType != other.soundType) return false
        if (paySpend != other.paySpend) return false
        if (exclusiveLinks != other.exclusiveLinks) return false
        if (vipType != other.vipType) return false
        if (followed != other.followed) return false
        if (followedMe != other.followedMe) return false
        if (hasSentMsg != other.hasSentMsg) return false
        if (userPayLevel != other.userPayLevel) return false
        if (isFirstPayCall != other.isFirstPayCall) return false
        if (payCallReward != other.payCallReward) return false
        if (payCallDuration != other.payCallDuration) return false
        if (intimacyLevel != other.intimacyLevel) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, wrapping on Int
     * overflow. For example, a uid hash of 1 and a nickname hash of 2 give 31 * 1 + 2 = 33 after
     * the second step. Most fields are var, so mutating a User held in a hash-based set or map
     * changes its hash, and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + accStatus
        result = 31 * result + (userCountry?.hashCode() ?: 0)
        result = 31 * result + sex
        // A null age adds the same 0 as an age of 0. equals still tells these apart, so only the
        // hashes collide.
        result = 31 * result + (age ?: 0)
        result = 31 * result + level
        result = 31 * result + avatar.hashCode()
        result = 31 * result + (introduce?.hashCode() ?: 0)
        result = 31 * result + notDisturb.hashCode()
        result = 31 * result + (loveTendency?.hashCode() ?: 0)
        result = 31 * result + soundType
        result = 31 * result + paySpend.hashCode()
        result = 31 * result + exclusiveLinks
        result = 31 * result + vipType
        result = 31 * result + followed.hashCode()
        result = 31 * result + followedMe.hashCode()
        // hasSentMsg is nullable, so null contributes 0. False and true use Boolean.hashCode,
        // which differs from 0.
        result = 31 * result + (hasSentMsg?.hashCode() ?: 0)
        result = 31 * result + userPayLevel
        result = 31 * result + isFirstPayCall.hashCode()
        result = 31 * result + payCallReward
        result = 31 * result + payCallDuration
        result = 31 * result + intimacyLevel
        return result
    }

    /**
     * Nullable fields print as "null" through string templates, and no field is left out.
     */
    override fun toString(): String {
        return "User(uid=$uid, nickname=$nickname, accStatus=$accStatus, userCountry=$userCountry, " +
                "sex=$sex, age=$age, level=$level, avatar=$avatar, introduce=$introduce, " +
                "notDisturb=$notDisturb, loveTendency=$loveTendency, soundType=$soundType, " +
                "paySpend=$paySpend, exclusiveLinks=$exclusiveLinks, vipType=$vipType, followed=$followed, " +
                "followedMe=$followedMe, hasSentMsg=$hasSentMsg, userPayLevel=$userPayLevel, " +
                "isFirstPayCall=$isFirstPayCall, payCallReward=$payCallReward, " +
                "payCallDuration=$payCallDuration, intimacyLevel=$intimacyLevel)"
    }
}
