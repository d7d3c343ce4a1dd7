/*
 * Holds one visitor entry and is parcelable through kotlinx.parcelize; Gson maps user_country and
 * pay_spend to camelCase properties, and other fields keep their own names.
 */
package com.tb.live.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Visitor(
    val uid: Int,
    val nickname: String,
    val sex: Int,
    val avatar: String,
    val age: Int,
    @SerializedName("user_country")
    val userCountry: String?,
    val update_time: Long,
    val acc_status: Int,
    val reading: Boolean,
    @SerializedName("pay_spend")
    val paySpend: Long,
    val vip_type: Int = 0
) : Parcelable
