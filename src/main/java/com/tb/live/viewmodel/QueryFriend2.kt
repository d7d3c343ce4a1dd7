/*
 * Prints the throwable, then emits FriendChangedEvent with false.
 */
package com.tb.live.viewmodel

suspend fun VideoChatViewModel.queryFriend2(it: Throwable) {
    it.printStackTrace()

    uiEvents.emit(FriendChangedEvent(false))
}
