/*
 * When playback completes, and while holding the manager's lock, reports the playing URI to the
 * play listener once and then clears the listener. It then resets the player and, if the context
 * is an Activity, clears the keep-screen-on window flag.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import com.tb.live.db.dao.MultiRoleHelper;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayManager manager;
    public final Context context;

    public PlaybackCompletionListener(AudioPlayManager audioPlayManager, Context context) {
        this.manager = audioPlayManager;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        synchronized (this.manager.lock) {
            AudioPlayManager manager = this.manager;
            MultiRoleHelper listener = manager.playListener;
            if (listener != null) {
                listener.onPlayComplete(manager.playingUri);
                // The listener is cleared right after it is notified, so this completion reports
                // to it only once.
                this.manager.playListener = null;
            }
            // The reset runs whether or not a listener was set.
            this.manager.resetPlayer();
            Context context = this.context;
            if (context instanceof Activity) {
                // release the keep-screen-on flag
                ((Activity) context).getWindow().clearFlags(128);
            }
        }
    }
}
