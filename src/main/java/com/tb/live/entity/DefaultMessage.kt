/*
 * Gson fills defaultMessage from the JSON key default_message as a QuickMessage list.
 */
package com.tb.live.entity

import com.google.gson.annotations.SerializedName

data class DefaultMessage(
    @SerializedName("default_message")
    val defaultMessage: List<QuickMessage>,
)
