/*
 * Where the chat panel and the recording dialog reach the app's voice recorder.
 */
package app.audio

object VoiceTracker {
    val manager: AudioRecordManager get() = AudioRecordManager.recorder

    val instance: AudioRecordManager get() = AudioRecordManager.recorder
}
