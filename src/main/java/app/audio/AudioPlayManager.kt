/*
 * The state of the one voice message that plays at a time (AudioPlayHolder.manager): the player,
 * what is playing and who hears about it, audio focus, and the proximity sensor that moves the
 * sound to the earpiece while the phone is held to the ear. The conversation screen starts a
 * playback (ConversationItemListener); the media player listeners of this package end it.
 */
package app.audio

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.tb.live.db.dao.MultiRoleHelper
import io.rong.common.RLog

class AudioPlayManager : SensorEventListener {
    @JvmField val lock = Any()
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var context: Context? = null
    @JvmField var playListener: MultiRoleHelper? = null
    @JvmField var playingUri: Uri? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var audioManager: AudioManager? = null
    @JvmField var powerManager: PowerManager? = null
    @JvmField var sensorManager: SensorManager? = null
    @JvmField var sensor: Sensor? = null
    @JvmField var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /** The same focus listener, under the name the conversation screen sets. */
    var audioFocusListener: AudioManager.OnAudioFocusChangeListener?
        get() = focusListener
        set(value) { focusListener = value }

    /** The play listener and the playing uri under the names the conversation screen reads. */
    val holder: MultiRoleHelper? get() = playListener
    val uri: Uri? get() = playingUri

    /** Wired or Bluetooth headphones are connected, so the sound never goes to the earpiece. */
    fun isHeadphonesPlugged(audioManager: AudioManager?): Boolean {
        val devices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS) ?: return false
        return devices.any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
        }
    }

    /** Takes audio focus for the playback (mute = true) or gives it back. */
    fun muteAudioFocus(audioManager: AudioManager?, mute: Boolean) {
        if (audioManager == null) return
        if (mute) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } else {
            audioManager.abandonAudioFocus(focusListener)
            focusListener = null
        }
    }

    /** Stops and frees the media player, if any. */
    fun resetMediaPlayer() {
        val player = mediaPlayer ?: return
        try {
            player.stop()
            player.reset()
        } catch (e: IllegalStateException) {
            RLog.e("AudioPlayManager", "resetMediaPlayer", e)
        } finally {
            player.release()
        }
        mediaPlayer = null
    }

    /**
     * Ends the playback's resources: player, audio focus, proximity sensor and earpiece routing.
     * Who is told about the end, and when, is up to the caller.
     */
    fun resetPlayer() {
        resetMediaPlayer()
        muteAudioFocus(audioManager, false)
        sensorManager?.unregisterListener(this)
        sensorManager = null
        sensor = null
        audioManager?.let {
            it.mode = AudioManager.MODE_NORMAL
            it.isSpeakerphoneOn = true
        }
    }

    fun reset() = resetPlayer()

    fun release() = resetPlayer()

    /**
     * Near the ear (the proximity reading below the sensor's range) the playback moves to the
     * earpiece, away from the ear back to the speaker; it restarts on the new output from where it
     * was (ReplayPreparedListener, then SeekCompleteListener starts it).
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensor = sensor ?: return
        val player = mediaPlayer ?: return
        val audioManager = audioManager ?: return
        val uri = playingUri ?: return
        val context = context ?: return
        if (isHeadphonesPlugged(audioManager)) return
        val nearEar = event.values[0] < sensor.maximumRange
        if (audioManager.isSpeakerphoneOn == !nearEar) return
        audioManager.mode = if (nearEar) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = !nearEar
        try {
            val position = player.currentPosition
            player.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(if (nearEar) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            player.setDataSource(context, uri)
            player.setOnPreparedListener(ReplayPreparedListener(position, if (nearEar) 1 else 0))
            player.setOnSeekCompleteListener(SeekCompleteListener(0))
            player.prepareAsync()
        } catch (e: Exception) {
            RLog.e("AudioPlayManager", "replay", e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
