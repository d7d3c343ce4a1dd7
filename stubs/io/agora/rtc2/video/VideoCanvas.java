/*
 * Stand-in for io.agora.rtc2.video.VideoCanvas (Agora RTC SDK): the view a local or remote video
 * is shown in (a plain view here; nothing is rendered).
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
