/*
 * Runs the block in lifecycleScope whenever the owner reaches CREATED, and cancels it once the
 * owner drops below that state.
 */
package com.tb.live.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenCreated(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    // This suspends until the lifecycle is destroyed, so the launched job stays active until then.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        block()
    }
}
