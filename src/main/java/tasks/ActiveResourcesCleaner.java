// The tracker's cleanup loop: waits on its reference queue and deactivates each collected
// resource reference, until the thread is interrupted.
package tasks;

import com.tb.live.db.dao.ActiveResourceTracker;
import engine.ResourceWeakReference;
import java.lang.ref.ReferenceQueue;

public final class ActiveResourcesCleaner implements Runnable {
    private final ActiveResourceTracker tracker;
    private final int kind;

    public ActiveResourcesCleaner(ActiveResourceTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            try {
                tracker.deactivate((ResourceWeakReference) ((ReferenceQueue) tracker.referenceQueue).remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
