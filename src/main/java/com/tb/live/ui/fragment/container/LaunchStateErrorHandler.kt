/*
 * Logs the throwable to the fragment's logger and prints its stack trace, emitting no replacement
 * value.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchStateErrorHandler(private val fragment: ProfileFragment) {


    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        fragment.logger.e(e)
        e.printStackTrace()
    }
}
