/*
 * Places a video call to a chosen user: marks the call state as calling, turns off do-not-disturb
 * if it is on, calls the user out and emits the result with the user, then clears the calling
 * flag.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.bean.CallOutBean
import com.tb.live.bean.UserInfoBean
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import session.SessionHolder as SessionManager

internal suspend fun FilterUserViewModel.filterUserCallVideo1(user: UserInfoBean) {
    // Retries compareAndSet until the swap succeeds; the new state does not depend on the old
    // value.
    while (true) {
        val old = callState.value
        val new = FilterCallUiState(true)
        if (callState.compareAndSet(old, new)) break
    }
    if (SessionManager.currentSession().account.notDisturb) {
        AccountRepository.updateNotDisturb(false)
        AccountRepository.update(
            SessionManager.currentSession().account.copy(notDisturb = false)
        )
        appcontext.AppContextHolder.store().putBoolean("key_disturb_value", false)
    }
    val response: CallOutBean = UserRepo.callOut(user.uid)
    events.emit(CallEvent(response, user))
    while (true) {
        val old = callState.value
        val new = FilterCallUiState(false)
        if (callState.compareAndSet(old, new)) break
    }
}
