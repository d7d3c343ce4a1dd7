/*
 * Handles audio focus changes for one of two owners, picked by mode: mode 0 treats the owner as
 * the AudioPlayManager, and any other mode treats it as the AudioRecordManager. On a permanent
 * loss (-1), both branches give up focus through the owner's stored listener, clear that field and
 * post a PostedTask to the owner's handler. The playback branch also resets the player and does
 * all of this while holding the manager's lock.
 */
package app.audio;

import android.media.AudioManager;

import io.rong.common.RLog;

import task.PostedTask;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int mode;
    public final Object owner;

    public AudioFocusListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The mode must match the owner's real type, because each branch casts the owner without
        // checking it.
        switch (this.mode) {
            case 0:
                synchronized (((AudioPlayManager) this.owner).lock) {
                    RLog.d("AudioPlayManager", "OnAudioFocusChangeListener " + focusChange);
                    AudioPlayManager manager = (AudioPlayManager) this.owner;
                    AudioManager audioManager = manager.audioManager;
                    // -1: focus lost for good
                    if (audioManager != null && focusChange == -1) {
                        // Focus is abandoned with the same listener object that requested it, so
                        // the field is read here and only cleared afterwards.
                        audioManager.abandonAudioFocus(manager.focusListener);
                        AudioPlayManager playManager = (AudioPlayManager) this.owner;
                        playManager.focusListener = null;
                        playManager.handler.post(new PostedTask(this, 6));
                        ((AudioPlayManager) this.owner).resetPlayer();
                    }
                }
                return;
            default:
                RLog.e("AudioRecordManager", "OnAudioFocusChangeListener " + focusChange);
                if (focusChange == -1) {
                    AudioRecordManager recorder = (AudioRecordManager) this.owner;
                    recorder.audioManager.abandonAudioFocus(recorder.focusListener);
                    recorder.focusListener = null;
                    // The recorder branch never checks audioManager for null, unlike the playback
                    // branch above.
                    recorder.handler.post(new PostedTask(this, 7));
                }
                return;
        }
    }
}
