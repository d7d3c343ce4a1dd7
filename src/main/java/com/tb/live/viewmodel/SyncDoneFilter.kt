/*
 * Wraps a flow collector so only SYNC_DONE states reach it; every other sync state is silently
 * dropped.
 */
package com.tb.live.viewmodel

import com.tb.live.im.SyncState
import kotlinx.coroutines.flow.FlowCollector

internal class SyncDoneFilter(
    private val upstream: FlowCollector<SyncState>
) : FlowCollector<SyncState> {
    override suspend fun emit(value: SyncState) {
        if (value == SyncState.SYNC_DONE) {
            upstream.emit(value)
        }
    }
}
