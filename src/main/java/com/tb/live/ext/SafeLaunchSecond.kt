/*
 * Launches the block in the owner's lifecycleScope, so destroying the lifecycle cancels it.
 */
package com.tb.live.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.safeLaunch(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch { block() }
