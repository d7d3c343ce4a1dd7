/*
 * Gson-mapped admin record; the JSON key admin_type fills adminType.
 */
package com.tb.live.db.model

import com.google.gson.annotations.SerializedName

data class Admin(
    val uid: String,
    val nickname: String,
    val avatar: String,
    @SerializedName("admin_type")
    val adminType: String
) {
    /**
     * Matches only the exact, case-sensitive string official.
     */
    val isOfficial get() = adminType == "official"
}
