/*
 * A Runnable whose kind picks one of two jobs. Kind 0 sends the recorder's current state a message
 * with code 9 and the negated flag as payload. Any other kind stores the flag as the new connected
 * value and notifies the state's listener only when that value changed.
 */
package app.audio;

import connectivity.ConnectivityState;

import util.Threads;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public DelayedTask(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                {
                    coil.network.e callback = (coil.network.e) this.target;
                    // Runs the thread check before the connectivity state is read or written.
                    Threads.checkThread();
                    ConnectivityState state = (ConnectivityState) callback.b;
                    boolean wasConnected = state.connected;
                    boolean connected = this.enabled;
                    state.connected = connected;
                    // When the value has not changed, the listener is not called, so it never sees
                    // the same value twice in a row.
                    if (wasConnected == connected) return;
                    ((com.bumptech.glide.manager.o_2) state.listener).a(connected);
                    return;
                }
            case 0:
                {
                    RecordRequest request = (RecordRequest) this.target;
                    BitmapCache message = new BitmapCache();
                    message.count = 9;
                    // The payload is the inverse of enabled, stored as a Boolean.
                    message.storage = !this.enabled;
                    request.recorder.currentState.handleMessage(message);
                    return;
                }
        }
    }
}
