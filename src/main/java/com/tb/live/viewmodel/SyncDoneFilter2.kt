/*
 * Passes on only SYNC_DONE states to the wrapped collector; every other state is dropped.
 */
package com.tb.live.viewmodel

import com.tb.live.im.SyncState
import kotlinx.coroutines.flow.FlowCollector

class SyncDoneFilter2(private val upStream: FlowCollector<SyncState>) : FlowCollector<SyncState> {
    override suspend fun emit(value: SyncState) {
        if (value == SyncState.SYNC_DONE) {
            upStream.emit(value)
        }
    }
}
