/*
 * Gives every thread it creates the same fixed name and daemon flag; daemon threads do not keep
 * the JVM from exiting.
 */
package app.media

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    @JvmField val threadName: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        val name = threadName
        return Thread(runnable, name).apply {
            isDaemon = daemon
        }
    }
}
