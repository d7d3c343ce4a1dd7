/*
 * A state in the recorder's state machine, with the message code read from count: variant 1 is the
 * idle state and any other variant is the recording state. In idle, code 1 sets up and shows the
 * view, starts recording, stamps the start time, switches to the recording state and sends code 2;
 * code 10 does the same without the view setup or code 2. In recording, code 4 shows the view,
 * switches to the recording state and sends code 2; codes 5 and 6 finish the recording; code 7
 * runs the countdown.
 */
package app.audio;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import io.rong.common.RLog;

import state.AudioState;

import task.PostedTask;

/** A recorder state; variant 1 is the idle state. */
public final class RecordState extends AudioState {
    public final int variant;
    public final AudioRecordManager recorder;

    public RecordState(AudioRecordManager audioRecordManager, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            default:
                this.recorder = audioRecordManager;
                return;
            case 1:
                this.recorder = audioRecordManager;
                RLog.e("AudioRecordManager", "IdleState");
                return;
        }
    }

    @Override
    public final void handleMessage(BitmapCache message) {
        switch (this.variant) {
            case 0:
                {
                    RLog.e("AudioRecordManager", RecordState.class.getSimpleName() + " handleMessage : " + message.count);
                    int what = message.count;
                    AudioRecordManager recorder = this.recorder;
                    // Any code not handled here is ignored, and the state stays as it is.
                    if (what != 4) {
                        if (what != 5 && what != 6) {
                            if (what == 7) {
                                // The payload is the remaining count as an Integer. For example, a
                                // value of 3 sends code 8 carrying 2 one second later; at 0, a
                                // PostedTask of kind 8 runs after 500 ms and the recorder returns
                                // to idle.
                                int remaining = (Integer) message.storage;
                                if (remaining > 0) {
                                    Message countdown = Message.obtain();
                                    countdown.what = 8;
                                    remaining--;
                                    countdown.obj = remaining;
                                    recorder.handler.sendMessageDelayed(countdown, 1000L);
                                } else {
                                    recorder.handler.postDelayed(new PostedTask(this, 8), 500L);
                                    RecordState idleState = recorder.idleState;
                                    recorder.currentState = idleState;
                                    // The idle state shares the recorder, so this clears pending
                                    // codes 7, 8 and 2 from the recorder's handler and no stale
                                    // countdown reaches the new state.
                                    idleState.removeStateMessages();
                                }
                            }
                        } else {
                            // Codes 5 and 6 take the same path: stop recording, send the file,
                            // destroy the view, then go idle.
                            AudioRecordManager.stopRecording(recorder);
                            AudioRecordManager.sendAudioFile(recorder);
                            AudioRecordManager.destroyView(recorder);
                            RecordState idleState = recorder.idleState;
                            recorder.currentState = idleState;
                            idleState.removeStateMessages();
                        }
                    } else {
                        AudioRecordManager.showRecordingView(recorder);
                        recorder.currentState = recorder.recordingState;
                        recorder.sendMessage(2);
                    }
                    return;
                }
            default:
                {
                    RLog.e("AudioRecordManager", "IdleState handleMessage : " + message.count);
                    int what = message.count;
                    AudioRecordManager recorder = this.recorder;
                    if (what != 1) {
                        if (what == 10) {
                            AudioRecordManager.startRecording(recorder);
                            // elapsedRealtime is monotonic, so the start time is not affected when
                            // the wall clock changes.
                            recorder.recordStartTime = SystemClock.elapsedRealtime();
                            recorder.currentState = recorder.recordingState;
                        }
                    } else {
                        AudioRecordManager.initView(recorder, recorder.rootView);
                        AudioRecordManager.showRecordingView(recorder);
                        AudioRecordManager.startRecording(recorder);
                        recorder.recordStartTime = SystemClock.elapsedRealtime();
                        recorder.currentState = recorder.recordingState;
                        recorder.sendMessage(2);
                    }
                    return;
                }
        }
    }

    /**
     * Does nothing when the handler is null, so it can be called before the handler exists.
     */
    public void removeStateMessages() {
        AudioRecordManager recorder = this.recorder;
        Handler handler = recorder.handler;
        if (handler != null) {
            handler.removeMessages(7);
            recorder.handler.removeMessages(8);
            recorder.handler.removeMessages(2);
        }
    }
}
