/*
 * Work the audio listeners post to the main thread, chosen by kind: 6 ends the voice playback
 * that lost audio focus (the play listener hears it completed), 7 aborts the recording that lost
 * audio focus, 8 finishes a recording whose time ran out (stop, send the file, close its view).
 */
package task

import app.audio.AudioFocusListener
import app.audio.AudioPlayManager
import app.audio.AudioRecordManager
import app.audio.RecordState

class PostedTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val manager = (owner as AudioFocusListener).owner as AudioPlayManager
                val listener = manager.playListener
                if (listener != null) {
                    manager.playingUri?.let { listener.onPlayComplete(it) }
                    manager.playListener = null
                    manager.context = null
                }
            }
            7 -> ((owner as AudioFocusListener).owner as AudioRecordManager).sendMessage(6)
            else -> {
                val recorder = (owner as RecordState).recorder
                AudioRecordManager.stopRecording(recorder)
                AudioRecordManager.sendAudioFile(recorder)
                AudioRecordManager.destroyView(recorder)
            }
        }
    }
}
