/*
 * On any playback error, resets the shared player while holding its lock and returns true to mark
 * the error as handled, so MediaPlayer does not also call the completion listener.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayManager manager;

    public PlaybackErrorListener(AudioPlayManager audioPlayManager) {
        this.manager = audioPlayManager;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        synchronized (this.manager.lock) {
            this.manager.resetPlayer();
            return true;
        }
    }
}
