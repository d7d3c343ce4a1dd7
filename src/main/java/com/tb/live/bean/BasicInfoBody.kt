/*
 * Every field is nullable and defaults to null, so a body can carry any subset of the fields.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson names userCountry as user_country and notDisturb as not_disturb, while guild_code keeps its
 * own name.
 */
class BasicInfoBody (
     val nickname: String?=null,
     val age: Int?=null,
     @SerializedName("user_country")
     val userCountry: String?=null,
     val language: List<String>?=null,
     val tags: List<String>?=null,
     val introduce: String?=null,
     val guide: Boolean?=null,
     @SerializedName("not_disturb")
     val notDisturb: Boolean?=null,
     val area: String?=null,
     val phone: String?=null,
     val guild_code: String?=null
)
