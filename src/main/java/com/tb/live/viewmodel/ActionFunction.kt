package com.tb.live.viewmodel

import androidx.core.app.NotificationCompat
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.im.UiMessage
import com.tb.live.im.message.TaskMessage

/**
 * kind picks the behaviour. p1 is cast without a check, so passing the wrong type for a kind
 * throws ClassCastException.
 */
class ActionFunction(
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 returns a copy with playing set to false (voice playback ended).
        0 -> (p1 as UiMessage).copy(playing = false)
        // Kind 1 is true only when the content is a TaskMessage.
        1 -> (p1 as UiMessage).data.content is TaskMessage
        // Kind 2 is true only when time is exactly 0L.
        2 -> (p1 as MuteUser).time == 0L
        else -> {
            (p1 as NotificationCompat.Builder).runCatching {
                ("Your camera is being occupied, please cut back to the ${LiveApplication
                    .appInstance.getString(R.string.app_name)} app.").also {
                    // Any failure from getString or the setters is swallowed by runCatching.
                    setContentTitle("New Message")
                    setContentText(it)
                }
            }
            // Any other kind always returns Unit, whatever runCatching caught.
            Unit
        }
    }

    companion object {
        /** Fills the "camera occupied, go back to the call" notification (kind 3). */
        @JvmField
        val GoTCall = ActionFunction(3)
    }
}
