package com.tb.live.viewmodel

import com.tb.live.repo.UserRepoCalls

internal suspend fun UserInfoVM.makeVideoCallAction(userUid: Int) {
    val bean = UserRepoCalls.callOutUser(
        targetUid = userUid
    )
    // The call result goes out as a one-off event, not as screen state.
    eventFlow.emit(VideoCallOkState(bean))
}
