/*
 * Stand-in for io.microshow.rxffmpeg.RxFFmpegSubscriber (RxFFmpeg): receives a command's progress,
 * then its finish, cancel or error.
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage() == null ? t.toString() : t.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
