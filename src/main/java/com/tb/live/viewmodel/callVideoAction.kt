/*
 * Starts an outgoing video call to the target user, first switching off the caller's
 * do-not-disturb mode if it is on, then emitting a navigation event that carries the call result.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import com.tb.live.viewmodel.ConversationViewModel.UiEvent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.callVideoAction() {
    uiState.update { it.copy(isLoading = true) }
    val account = AccountManager.cachedData().userProfile
    if (account.notDisturb) {
        // The mode is turned off on the server, in the stored profile and in MMKV, so all three
        // agree before calling.
        AccountRepository.updateNotDisturb(false)
        val updated = account.copy(notDisturb = false)
        AccountRepository.update(updated)
        MMKV.defaultMMKV().encode("key_disturb_value", false)
    }
    val call = UserRepo.callOut(targetId.toInt())
    _uiEvent.emit(UiEvent.JumpVideoCall(call))
    uiState.update { it.copy(isLoading = false) }
}
