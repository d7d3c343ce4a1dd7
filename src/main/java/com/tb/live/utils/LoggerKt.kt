@file:JvmName("LoggerKt")

package com.tb.live.utils

/**
 * The tag follows the runtime class, so a subclass instance logs under the subclass name.
 */
fun Any.getLogger(): Logger {
    return Logger.get(this.javaClass)
}
