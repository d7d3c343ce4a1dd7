/*
 * The states of the IM data sync that follows a connection: running, finished, failed.
 */
package com.tb.live.im

enum class SyncState {
    SYNCING,
    SYNC_DONE,
    FAILED
}
