/*
 * Launches the block unchanged in the receiver scope and returns its Job.
 */
package com.tb.live.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit) =
    launch { block() }
