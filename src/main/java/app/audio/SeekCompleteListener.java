/*
 * Starts playback once a seek completes. Both mode branches do the same thing, so the mode does
 * not change the behaviour.
 */
package app.audio;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final int mode;

    public SeekCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
