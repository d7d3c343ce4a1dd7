/*
 * Starts the block at once in the receiver scope, with no lifecycle gating.
 */
package com.tb.live.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) = launch {
    block()
}
