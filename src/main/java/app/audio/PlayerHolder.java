/*
 * Holds one static ExoPlayer slot, which is null until it is assigned.
 */
package app.audio;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerHolder {
    public static ExoPlayer player;
}
