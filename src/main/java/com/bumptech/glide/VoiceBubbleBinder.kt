/*
 * Fills a voice message bubble: the duration in seconds (e.g. 7") and the speaker icon, which
 * cycles through its three frames while the message is playing. Received messages use the
 * "from" icons, sent ones the "to" icons.
 */
package com.bumptech.glide

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tb.live.R
import com.tb.live.im.UiMessage
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage

object VoiceBubbleBinder {
    @JvmStatic
    fun bind(uiMessage: UiMessage, duration: TextView, voice: ImageView) {
        val seconds = when (val content = uiMessage.data.content) {
            is VoiceMessage -> content.duration
            is HQVoiceMessage -> content.duration
            else -> 0
        }
        duration.text = "$seconds\""
        val frames = if (uiMessage.data.messageDirection == Message.MessageDirection.RECEIVE) {
            intArrayOf(R.drawable.icon_from_voice_1, R.drawable.icon_from_voice_2, R.drawable.icon_from_voice_3)
        } else {
            intArrayOf(R.drawable.icon_to_voice_1, R.drawable.icon_to_voice_2, R.drawable.icon_to_voice_3)
        }
        if (uiMessage.playing) {
            val animation = AnimationDrawable()
            frames.forEach { frame ->
                ContextCompat.getDrawable(voice.context, frame)?.let { animation.addFrame(it, 300) }
            }
            animation.isOneShot = false
            voice.setImageDrawable(animation)
            animation.start()
        } else {
            voice.setImageResource(frames[2])
        }
    }
}
