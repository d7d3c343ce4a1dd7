/*
 * Forwards every audio focus change code from AudioManager to the static RingtoneHelper handler.
 * It keeps no state of its own.
 */
package com.tb.live.utils;

import android.media.AudioManager;

public final class AudioFocusRingtoneListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        RingtoneHelper.onAudioFocusChange(focusChange);
    }
}
