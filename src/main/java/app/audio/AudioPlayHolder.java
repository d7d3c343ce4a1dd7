/*
 * Holds one shared AudioPlayManager, created when this class is first loaded.
 */
package app.audio;

public abstract class AudioPlayHolder {
    public static final AudioPlayManager manager = new AudioPlayManager();
}
