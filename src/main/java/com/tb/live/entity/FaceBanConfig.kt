/*
 * Gson maps the diamond_deduction and temporary_ban JSON keys onto two string fields.
 */
package com.tb.live.entity

import com.google.gson.annotations.SerializedName

data class FaceBanConfig(
    @SerializedName("diamond_deduction")
    val diamondDeduction: String,
    @SerializedName("temporary_ban")
    val temporaryBan: String,
)
