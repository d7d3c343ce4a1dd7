// Makes the background-priority thread that cleans up collected active resources.
package engine;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/**
 * Priority is lowered inside the new thread's own run, because setThreadPriority acts on the
 * calling thread; every thread made here is named glide-active-resources.
 */
public final class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
            }
        }, "glide-active-resources");
    }
}
