/*
 * Runs DataSyncManager on a background scope and publishes SyncState values through a shared flow.
 */
package com.tb.live.im

import com.tb.live.ext.launchSafely
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

class SyncStateEmitter {

    val logger: Logger = getLogger()

    /**
     * No replay or buffer, so a state emitted while nothing collects is dropped.
     */
    val stateFlow = MutableSharedFlow<SyncState>()

    /**
     * Own Job on IO, so this scope is never cancelled by any caller's lifecycle.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    // 离线消息同步完成后发出同步状态，失败时发出失败状态
    fun sync() {
        scope.launchSafely({
            DataSyncManager(this@SyncStateEmitter).sync()
        }, {
            emitState(SyncState.FAILED)
        })
    }

    private suspend fun emitState(state: SyncState) {
        logger.d("State change: $state")
        stateFlow.emit(state)
    }
}
