package com.tb.live.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Calls back once a second with the remaining seconds, down to and including 0.
fun CoroutineScope.countdown(timeInSeconds: Int, callback: (Int) -> Unit) = launch {
    // Start 3 calls back 3, 2, 1, 0; a negative start never calls back.
    for (seconds in timeInSeconds downTo 0) {
        callback.invoke(seconds)
        delay(1000)
    }
}
