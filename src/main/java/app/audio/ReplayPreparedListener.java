/*
 * After the media player prepares, seeks to the stored position with mode 3, MediaPlayer's
 * SEEK_CLOSEST. Mode 0 seeks at once; any other mode first sleeps one second on the callback
 * thread.
 */
package app.audio;

import android.media.MediaPlayer;

import io.rong.common.RLog;

public final class ReplayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final int position;

    public ReplayPreparedListener(int position, int mode) {
        this.mode = mode;
        this.position = position;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            default:
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException interruptedException) {
                    RLog.e("AudioPlayManager", "replay", interruptedException);
                    // The interrupt flag is set again so later code can still see it, and the seek
                    // still happens.
                    Thread.currentThread().interrupt();
                }
                mediaPlayer.seekTo(this.position, 3);
                return;
            case 0:
                mediaPlayer.seekTo(this.position, 3);
                return;
        }
    }
}
