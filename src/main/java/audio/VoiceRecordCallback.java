/*
 * Told when a voice recording ends: recordVoiceOver with the finished voice message, and
 * onRecordSuccess with the recorded file's uri and its length in seconds. A Java interface, so
 * Kotlin implementers may take the arguments as nullable or not.
 */
package audio;

import android.net.Uri;

import io.rong.message.VoiceMessage;

public interface VoiceRecordCallback {
    void recordVoiceOver(VoiceMessage voiceMessage);

    void onRecordSuccess(Uri uri, int seconds);
}
