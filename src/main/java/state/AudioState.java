/*
 * One state of the voice recorder's state machine (app.audio.AudioRecordManager): it is handed
 * each event the recorder receives, as a message whose count is the event code and whose storage
 * is its payload.
 */
package state;

import app.audio.BitmapCache;

public abstract class AudioState {
    public abstract void handleMessage(BitmapCache message);
}
