/*
 * Forwards Media3 player events to three callbacks: the ready and ended playback states call their
 * callbacks with no arguments, and a player error passes its message to the error callback.
 */
package app.audio

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.profile.ProfileClickListener
import com.tb.live.ui.view.profile.ProfileTopSupplier

class PlaybackListener(
    val errorCallback: ProfileClickListener,
    val readyCallback: ProfileTopSupplier,
    val endedCallback: ProfileTopSupplier,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Other states, such as buffering or idle, call nothing.
        if (playbackState == Player.STATE_READY) readyCallback.invoke()
        else if (playbackState == Player.STATE_ENDED) endedCallback.invoke()
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        errorCallback.invoke(error.message)
    }
}
