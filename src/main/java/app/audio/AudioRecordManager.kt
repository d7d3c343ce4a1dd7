/*
 * The voice recorder behind the chat's hold-to-talk button and the profile voice recording: a
 * small state machine (idle and recording RecordStates) fed with event codes on the main thread.
 * 1 starts recording with the popup, 10 starts without it, 4 keeps recording, 5 and 6 stop and
 * deliver the file, 7 ends a recording whose time ran out. A finished recording goes to
 * recordCallback (the chat) and onRecorded (the profile) as its uri and length in seconds.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import audio.VoiceRecordCallback
import com.tb.live.R
import io.rong.common.RLog
import io.rong.message.VoiceMessage
import state.AudioState
import java.io.File

class AudioRecordManager {
    @JvmField val idleState = RecordState(this, 1)
    @JvmField val recordingState = RecordState(this, 0)
    @JvmField var currentState: AudioState = idleState

    @JvmField val handler = Handler(Looper.getMainLooper()) { msg ->
        currentState.handleMessage(BitmapCache().apply {
            count = msg.what
            storage = msg.obj
        })
        true
    }

    @JvmField var context: Context? = null
    @JvmField var audioManager: AudioManager? = null
    @JvmField var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    @JvmField var rootView: View? = null
    @JvmField var recordStartTime: Long = 0L

    var recordCallback: VoiceRecordCallback? = null
    var onRecorded: ((Uri, Int) -> Unit)? = null

    /** The view the recording popup shows over (the chat input panel). */
    var owner: View?
        get() = rootView
        set(value) { rootView = value }

    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File? = null
    private var popup: PopupWindow? = null

    /** Hands an event code to the current state. */
    fun sendMessage(what: Int) {
        handler.sendEmptyMessage(what)
    }

    /** The same, under the names the chat panel, the profile and the recording dialog use. */
    fun updateState(what: Int) = sendMessage(what)

    fun handleCommand(what: Int) = sendMessage(what)

    fun report(what: Int) = sendMessage(what)

    companion object {
        /** Longest recording in milliseconds; then the recording ends and is delivered. */
        private const val MAX_DURATION_MS = 60_000L

        /** The one recorder of the app. */
        @JvmField
        val recorder = AudioRecordManager()

        @JvmStatic
        fun startRecording(recorder: AudioRecordManager) {
            val context = recorder.context ?: return
            recorder.audioManager?.requestAudioFocus(
                recorder.focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
            try {
                val dir = File(context.cacheDir, "voice").apply { mkdirs() }
                val file = File(dir, "${System.currentTimeMillis()}.aac")
                @Suppress("DEPRECATION")
                val mediaRecorder = MediaRecorder().also { recorder.mediaRecorder = it }.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(file.absolutePath)
                    prepare()
                    start()
                }
                recorder.audioFile = file
                recorder.mediaRecorder = mediaRecorder
                val timeout = Message.obtain().apply {
                    what = 7
                    obj = 0
                }
                recorder.handler.sendMessageDelayed(timeout, MAX_DURATION_MS)
            } catch (e: Exception) {
                RLog.e("AudioRecordManager", "startRec", e)
                recorder.mediaRecorder?.release()
                recorder.mediaRecorder = null
                recorder.audioFile = null
            }
        }

        @JvmStatic
        fun stopRecording(recorder: AudioRecordManager) {
            recorder.mediaRecorder?.let {
                try {
                    it.stop()
                } catch (e: RuntimeException) {
                    // Stopping right after starting throws; the file then has no audio.
                    RLog.e("AudioRecordManager", "stopRec", e)
                    recorder.audioFile?.delete()
                    recorder.audioFile = null
                }
                it.release()
            }
            recorder.mediaRecorder = null
            recorder.audioManager?.abandonAudioFocus(recorder.focusListener)
        }

        /** Delivers the recorded file when it holds at least one second of audio. */
        @JvmStatic
        fun sendAudioFile(recorder: AudioRecordManager) {
            val file = recorder.audioFile ?: return
            recorder.audioFile = null
            val seconds = ((SystemClock.elapsedRealtime() - recorder.recordStartTime) / 1000).toInt()
            if (!file.exists() || file.length() == 0L || seconds < 1) {
                file.delete()
                return
            }
            val uri = Uri.fromFile(file)
            recorder.recordCallback?.let {
                it.recordVoiceOver(VoiceMessage.obtain(uri, seconds))
                it.onRecordSuccess(uri, seconds)
            }
            recorder.onRecorded?.invoke(uri, seconds)
        }

        /** Builds the recording popup over the given view. */
        @JvmStatic
        fun initView(recorder: AudioRecordManager, rootView: View?) {
            val view = rootView ?: return
            val content = LayoutInflater.from(view.context).inflate(R.layout.rc_voice_record_popup, null)
            recorder.popup = PopupWindow(
                content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isFocusable = false
                isOutsideTouchable = false
                isTouchable = false
            }
        }

        @JvmStatic
        fun showRecordingView(recorder: AudioRecordManager) {
            val popup = recorder.popup ?: return
            val view = recorder.rootView ?: return
            popup.contentView.findViewById<TextView>(R.id.rc_audio_state_text)
                ?.setText(R.string.rc_voice_release_to_send)
            if (!popup.isShowing) {
                popup.showAtLocation(view, Gravity.CENTER, 0, 0)
            }
        }

        @JvmStatic
        fun destroyView(recorder: AudioRecordManager) {
            recorder.popup?.dismiss()
            recorder.popup = null
        }
    }
}
