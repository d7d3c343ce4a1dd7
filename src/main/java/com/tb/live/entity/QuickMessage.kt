/*
 * Holds a quick message that Gson reads from snake_case keys and that Android can pass between
 * components as a Parcelable.
 */
package com.tb.live.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickMessage(
    @SerializedName("message_id")var messageId: Int,
    @SerializedName("message_text")var messageText: String,
    @SerializedName("is_default_message")var isDefaultMessage: Boolean = true,
) : Parcelable {

    // Messages are identified by their id only
    override fun equals(other: Any?): Boolean {
        if (other !is QuickMessage) return false
        // Text and the default flag are ignored here, so two messages with id 5 but different text
        // compare equal.
        return other.messageId == messageId
    }

    override fun hashCode(): Int = messageId.hashCode()
}
