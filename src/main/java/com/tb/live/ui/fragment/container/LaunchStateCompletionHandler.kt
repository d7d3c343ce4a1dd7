/*
 * Writes a fixed error-level message to the fragment's logger when invoked, whatever completion
 * cause is passed.
 */
package com.tb.live.ui.fragment.container

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchStateCompletionHandler(private val fragment: ProfileFragment) {


    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        fragment.logger.e("是否完成...")
    }
}
