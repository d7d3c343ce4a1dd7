/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegInvoke (RxFFmpeg; its native FFmpeg can't run under
 * Robolectric). A command is not encoded: its input (after -i) is copied to its output (the last
 * argument), then 100% progress and the finish are reported, or the error when the copy fails.
 */
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create(emitter -> {
            long start = System.currentTimeMillis();
            try {
                copy(command);
                emitter.onNext(new RxFFmpegProgress(100, System.currentTimeMillis() - start));
                emitter.onComplete();
            } catch (IOException | RuntimeException e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    private static void copy(String[] command) throws IOException {
        String input = null;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) input = command[i + 1];
        }
        if (input == null || command.length < 3) throw new IOException("No input or output in the command");
        File out = new File(command[command.length - 1]);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        Files.copy(new File(input).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
