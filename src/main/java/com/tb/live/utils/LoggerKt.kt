@file:JvmName("LoggerKt")

package com.tb.live.utils

/**
 * The tag follows the runtime class, so a subclass instance logs under the subclass name.
 */
fun Any.getLogger(): Logger {
    return Logger.get(this.javaClass)
}

/**
 * The same logger for an object passed in, as Java and top-level code call it.
 */
@JvmName("getLoggerOf")
fun getLogger(owner: Any): Logger = owner.getLogger()

/**
 * The logger of the receiver's class, as a property (callers write `logger.e(...)`).
 */
val Any.logger: Logger
    @JvmName("loggerOf") get() = getLogger()
