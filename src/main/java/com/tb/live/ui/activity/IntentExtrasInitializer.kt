/*
 * Acts as an intent-extras writer or as a message matcher, depending on kind: kinds 0 to 3 put the
 * held Int into the given Intent and return Unit, and any other kind returns whether a UiMessage's
 * messageId equals it.
 */
package com.tb.live.ui.activity

import android.content.Intent
import com.tb.live.im.UiMessage

class IntentExtrasInitializer(
    private val value: Int,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(target: Any?): Any {
        when (kind) {
            0 -> {
                (target as Intent).putExtra("step", value).putExtra("from", "register")
                return Unit
            }

            1 -> {
                (target as Intent).putExtra("user_id", value)
                return Unit
            }

            2 -> {
                (target as Intent).putExtra("user_id", value)
                return Unit
            }

            3 -> {
                (target as Intent).putExtra("user_id", value)
                return Unit
            }

            else -> return (target as UiMessage).data.messageId == value
        }
    }
}
