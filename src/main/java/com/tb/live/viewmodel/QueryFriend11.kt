/*
 * Emits a FriendChangedEvent for callInfo.userId after a 100 ms delay.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepository
import kotlinx.coroutines.delay

suspend fun VideoChatViewModel.queryFriend11() {
    delay(100)
    val anchorId = callInfo.userId.toString()
    val anchor = UserRepository.findUserFromCacheAndLocal(anchorId)
    val hasSentMsg = anchor?.hasSentMsg ?: false
    // True if a message was sent or the user is followed; an unknown user gives false.
    val b = (hasSentMsg || anchor?.followed == true)
    uiEvents.emit(FriendChangedEvent(b))
}
