/*
 * Repeats an action in the owner's lifecycleScope with a pause after each run, so destroying the
 * lifecycle cancels the loop, including during the delay.
 */
package com.tb.live.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// A non-positive period runs the action only once.
fun LifecycleOwner.launchPeriodic(
    periodicMills: Long,
    action: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    if (periodicMills <= 0L) {
        action()
    } else {
        while (isActive) {
            action()
            // The delay follows the action, so a period of 1000 with a 200 ms action starts runs
            // at 0, 1200, 2400.
            delay(periodicMills)
        }
    }
}
