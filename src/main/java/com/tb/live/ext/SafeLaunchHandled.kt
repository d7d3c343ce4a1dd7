package com.tb.live.ext

import app.error.ErrorReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Errors from the block go to the handler, or to the reporter when there is none.
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    errorHandler: (suspend (Throwable) -> Unit)? = null
) =
    launch {
        try {
            block()
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            // The reporter runs only when no handler is given; a throwing handler fails the
            // coroutine.
            errorHandler?.invoke(err) ?: ErrorReporter.report(err)
        }
    }
