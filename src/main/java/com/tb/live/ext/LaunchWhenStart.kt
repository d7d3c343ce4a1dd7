/*
 * Starts the block in lifecycleScope each time the owner is started; stopping cancels it, and the
 * next start runs it again from the top.
 */
package com.tb.live.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenStart(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        block()
    }
}
