/*
 * Plays the looping raw sound resource through one shared MediaPlayer, gated by transient audio
 * focus. Three volatile flags are shared with the focus callback, and startInternal plays only
 * when a prepared player exists and focus is granted. pendingStart records that a caller wants
 * ringing, so a later focus gain or a player error can start it again. startRing needs a context,
 * either from init or lazily from LiveApplication. It requests focus, prepares if needed, then
 * starts. stopRing keeps the prepared player for reuse, while release discards it.
 */
package com.tb.live.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import com.tb.live.LiveApplication
import com.tb.live.R

internal object RingtoneHelper {

  private const val TAG = "【铃声播放】"

  private val logger = Logger("RingtoneHelper")

  @Volatile
  private var appContext: Context? = null

  private var audioManager: AudioManager? = null

  private var audioFocusRequest: AudioFocusRequest? = null

  @Volatile
  private var mediaPlayer: MediaPlayer? = null

  @Volatile
  private var audioFocusGranted = false

  @Volatile
  private var pendingStart = false

  @Volatile
  private var isPrepared = false

  /**
   * Any gain resumes playback while pendingStart is set, for example after a transient loss only
   * paused the player. A full loss goes through stopRing, which clears pendingStart, so a later
   * gain does nothing until startRing is called again.
   */
  @JvmStatic
  fun onAudioFocusChange(focusChange: Int) {
    when (focusChange) {
      AudioManager.AUDIOFOCUS_GAIN,
      AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
      AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
        audioFocusGranted = true
        mediaPlayer?.setVolume(1f, 1f)
        if (pendingStart) {
          startInternal()
        }
      }

      AudioManager.AUDIOFOCUS_LOSS -> {
        audioFocusGranted = false
        stopRing()
      }

      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
        mediaPlayer?.pause()
      }
    }
  }

  private fun abandonAudioFocus() {
    val manager = audioManager ?: return
    audioFocusGranted = false
    audioFocusRequest?.let { manager.abandonAudioFocusRequest(it) }
  }

  private fun ensureContextIfNeeded() {
    if (appContext != null) return
    runCatching { init(LiveApplication.appInstance) }
      .onFailure { logger.e("【铃声播放】 lazy init failure: ${it.message}") }
  }

  /**
   * Does nothing if a player already exists or no context is set. A prepare failure releases the
   * new player and returns early, leaving mediaPlayer null.
   */
  @Synchronized
  private fun preparePlayerIfNeeded() {
    if (mediaPlayer != null) return
    val currentContext = appContext ?: return
    isPrepared = false

    val player = MediaPlayer().apply {
      setAudioAttributes(
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .setLegacyStreamType(AudioManager.STREAM_MUSIC)
          .build()
      )
      isLooping = true
      setVolume(1f, 1f)
      // Inside apply, release() here is MediaPlayer's own, not the object's, so pendingStart
      // survives and a wanted ring is rebuilt and restarted. Returning true marks the error as
      // handled.
      setOnErrorListener { _, _, _ ->
        logger.e("【铃声播放】 media error")
        release()
        mediaPlayer = null
        isPrepared = false
        if (pendingStart) {
          preparePlayerIfNeeded()
          startRing()
        }
        true
      }
    }

    runCatching {
      // The raw resource sits inside the APK, so the player needs the descriptor plus start offset
      // and length. The descriptor can be closed once setDataSource has it.
      val assetFd = currentContext.resources.openRawResourceFd(R.raw.sound)
      player.setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
      assetFd.close()
      player.prepare()
      isPrepared = true
      logger.d("【铃声播放】 prepared")
    }.onFailure {
      logger.e("【铃声播放】 prepare failure: ${it.message}")
      player.release()
      return
    }

    // Only kept after a successful prepare.
    mediaPlayer = player
  }

  fun init(context: Context) {
    appContext = context.applicationContext
    audioManager = appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    logger.d("【铃声播放】 init")
  }

  /**
   * The request is built once and reused, so the same request object is later passed to
   * abandonAudioFocusRequest.
   */
  private fun requestAudioFocus(): Boolean {
    val manager = audioManager ?: return true
    if (audioFocusRequest == null) {
      audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(
          AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()
        )
        .setOnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange) }
        .build()
    }
    val result = manager.requestAudioFocus(audioFocusRequest!!)
    audioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    logger.d("【铃声播放】 audio focus result=$result")
    return audioFocusGranted
  }

  @Synchronized
  private fun startInternal() {
    val player = mediaPlayer ?: return
    if (!isPrepared || !audioFocusGranted) return

    runCatching {
      if (!player.isPlaying) {
        player.start()
        logger.d("【铃声播放】 start")
      }
    }.onFailure {
      // On a start failure this calls the object's release, which clears pendingStart. It then
      // prepares a fresh player without starting it.
      Logger("RingtoneHelper").e("【铃声播放】 start failure: ${it.message}")
      release()
      preparePlayerIfNeeded()
    }
  }

  @Synchronized
  fun startRing() {
    ensureContextIfNeeded()
    pendingStart = true

    // If focus is denied, pendingStart stays true and no player is prepared.
    if (!requestAudioFocus()) {
      logger.e("【铃声播放】 audio focus denied")
      return
    }

    preparePlayerIfNeeded()
    startInternal()
  }

  @Synchronized
  fun stopRing() {
    pendingStart = false
    runCatching {
      // Rewinding to 0 makes the next startRing play from the beginning on the already prepared
      // player.
      mediaPlayer?.pause()
      mediaPlayer?.seekTo(0)
      logger.d("【铃声播放】 stop")
    }
    abandonAudioFocus()
  }

  @Synchronized
  fun release() {
    pendingStart = false
    isPrepared = false
    abandonAudioFocus()
    runCatching {
      // Listeners are detached before stop and reset so the player being torn down cannot call
      // back into this object.
      mediaPlayer?.setOnPreparedListener(null)
      mediaPlayer?.setOnErrorListener(null)
      mediaPlayer?.setOnCompletionListener(null)
      mediaPlayer?.stop()
    }
    runCatching {
      mediaPlayer?.reset()
      mediaPlayer?.release()
    }
    mediaPlayer = null
    logger.d("【铃声播放】 release")
  }
}
