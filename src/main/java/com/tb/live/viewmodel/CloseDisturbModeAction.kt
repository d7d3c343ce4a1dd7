/*
 * Switches off do-not-disturb remotely and locally, then places a video call to the user.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.repo.UserRepo
import appcontext.AppContextHolder

internal suspend fun UserInfoVM.closeDisturbModeAction(userUid: Int) {
    UserRepo.updateAnchorInfoV1(
        params = linkedMapOf(
            "not_disturb" to false
        )
    )
    // This is stored only once the server update returns, so a failed request leaves the stored
    // flag unchanged.
    AppContextHolder.store().putBoolean("key_disturb_value", false)

    safeLaunchInViewModelWithError(
        { makeVideoCallAction(userUid) },
        { makeVideoCallErrorAction(it) }
    )
}
