/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegCommandList (RxFFmpeg, a native FFmpeg wrapper that
 * can't run under Robolectric): the argument list of one ffmpeg command.
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String arg) {
        add(arg);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
