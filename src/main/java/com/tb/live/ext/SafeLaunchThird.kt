/*
 * Launches the block in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.tb.live.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ViewModel.safeLaunch(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch { block() }
