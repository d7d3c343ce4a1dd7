/*
 * Holds one announcement; Gson fills buttonText from the button_text key, and link may be null.
 */
package com.tb.live.bean

import com.google.gson.annotations.SerializedName

data class Announcements(
    val id: Int,
    val title: String,
    val comment: String,
    val link: String?,
    @SerializedName("button_text")
    val buttonText: String
)
