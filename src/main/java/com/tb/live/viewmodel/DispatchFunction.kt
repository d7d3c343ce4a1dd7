/*
 * Returns a lambda for an integer state that casts its argument and acts on it. State 0 clears a
 * chat message's flag, 1 tests for a task message, and 2 tests for a zero mute time. Any other
 * state fills in a notification builder's title and text.
 */
package com.tb.live.viewmodel

import androidx.core.app.NotificationCompat
import com.tb.live.R
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.im.UiMessage
import com.tb.live.im.message.TaskMessage

private const val ExistClearMessage = 0

private const val ExsitTaskMessage = 1

private const val ExistPermanentMuteRecord = 2

/**
 * Each branch casts its argument without a check, so passing the wrong type for a state throws
 * ClassCastException.
 */
private fun dispatchFunction(state: Int): (Any?) -> Any? = {
    when (state) {

        ExistClearMessage -> {
            val chatMessage = it as UiMessage
            // Returns a copy with flag false and leaves the input unchanged.
            chatMessage.copy(playing = false)
        }

        ExsitTaskMessage -> {
            val message = it as UiMessage
            message.data.content is TaskMessage
        }

        ExistPermanentMuteRecord -> {
            val muteUser = it as MuteUser
            // Gives true only when time is exactly 0L.
            muteUser.time == 0L
        }

        else -> {
            val builder = it as NotificationCompat.Builder
            try {

                val content = String.format(
                    "Your camera is being occupied, please cut back to the %s app.",
                    appcontext.AppContextHolder.context.getString(R.string.app_name)
                )

                builder.setContentTitle("New Message")
                    .setContentText(content)
                // This branch always yields Unit, whether setting the text succeeds or throws.
                Unit
            } catch (e: Throwable) {
                Unit
            }
            Unit
        }
    }
}
