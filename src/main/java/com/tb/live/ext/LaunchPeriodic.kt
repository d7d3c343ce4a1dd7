/*
 * Runs an action in a coroutine of the receiver scope, then waits the period after each run; JVM
 * callers find it in the shared CommonExtKt facade class.
 */
@file:JvmName("CommonExtKt")
@file:JvmMultifileClass

package com.tb.live.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// A non-positive period runs the action only once.
fun CoroutineScope.launchPeriodic(
    periodicMills: Long,
    action: suspend CoroutineScope.() -> Unit
) = launch {
    if (periodicMills <= 0L) {
        action()
    } else {
        // The wait starts after the action ends, so a period of 1000 with a 200 ms action starts
        // runs at 0, 1200, 2400.
        while (isActive) {
            action()
            delay(periodicMills)
        }
    }
}
