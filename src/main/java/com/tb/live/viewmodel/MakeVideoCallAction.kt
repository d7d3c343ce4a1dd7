/*
 * Requests an outgoing call to the user and emits the result as a VideoCallOkState event.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.UserRepo

internal suspend fun UserInfoVM.makeVideoCallAction(userUid: Int) {
    val bean = UserRepo.callOut(
        uid = userUid
    )
    events.emit(VideoCallOkState(bean))
}
