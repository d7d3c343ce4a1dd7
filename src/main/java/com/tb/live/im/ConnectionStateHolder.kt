/*
 * Publishes IM sync progress: sync() hands launchOrCatch, on its own IO scope, one block that
 * emits SYNCING to stateFlow and one that emits FAILED, and every emission is logged before it
 * goes out.
 */
package com.tb.live.im

import com.tb.live.ext.launchOrCatch
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

class ConnectionStateHolder {
    private val logger: Logger = getLogger(this)
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a state
     * emitted with no collector is dropped.
     */
    val stateFlow: MutableSharedFlow<SyncState> = MutableSharedFlow()
    
    val scope = CoroutineScope(Dispatchers.IO + Job())

    // Runs after the offline messages have been synced
    fun sync() {
        launchOrCatch({
            emitState(SyncState.SYNCING)
        }, {
            emitState(SyncState.FAILED)
        }, scope = scope)
    }

    private suspend fun emitState(state: SyncState) {
        logger.d("State change: $state")
        stateFlow.emit(state)
    }
}
