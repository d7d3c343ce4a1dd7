/*
 * Loads the block list, unblocks a user and starts a video call, exposing a loading and
 * do-not-disturb state flow plus a stream of one-shot result events. The init collector keeps
 * isOpenNotDisturb in step with the account, and callVideo reads that flag to decide whether to
 * switch do-not-disturb off first. Each action sets isLoading before its work and clears it on
 * both success and failure.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import app.error.ErrorReporter
import com.tb.live.bean.BlockedUser
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import com.tb.live.repo.liveService
import session.SessionHolder.accountContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class BlockViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(NotDisturbUiState(false, false))
    val uiStateFlow: StateFlow<NotDisturbUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects uiEvent is dropped, and
     * with a collector, emit suspends until it is delivered.
     */
    private val _events = MutableSharedFlow<UserListState>()
    val uiEvent: SharedFlow<UserListState> = _events.asSharedFlow()

    init {
        // Mirror the account's do-not-disturb flag into the UI state
        safeLaunchInViewModel {
            accountContext().accountFlow.map { it.notDisturb }.collect { notDisturb ->
                _uiState.update { it.copy(isOpenNotDisturb = notDisturb) }
            }
        }
    }

    fun callVideo(user: BlockedUser) {
        safeLaunchInViewModelWithError({
            _uiState.update { it.copy(isLoading = true) }
            // Reads the flag mirrored by the init collector; when set, do-not-disturb is cleared
            // in the repository, the cached account and preferences before calling, so all three
            // agree.
            if (_uiState.value.isOpenNotDisturb) {
                AccountRepository.updateNotDisturb(false)
                val updated = accountContext().account.copy(notDisturb = false)
                AccountRepository.update(updated)
                AppContextHolder.preferences().putBoolean("key_disturb_value", false)
            }
            val out = UserRepo.callOut(user.uid)
            // Loading is cleared before emitting because emit can suspend until the collector
            // takes the event.
            _uiState.update { it.copy(isLoading = false) }
            _events.emit(CallEvent3(out, user))
        }, {
            _uiState.update { it.copy(isLoading = false) }
            ErrorReporter.report(it)
        })
    }

    fun fetchBlockedUser() {
        safeLaunchInViewModelWithError({
            _uiState.update { it.copy(isLoading = true) }
            // No further requests follow, so the list holds only what this one response returns.
            val resp = liveService().getBlockList(1, 100)
            val blocked = ArrayList<BlockedUser>()
            val list = resp.data.data
            for (user in list) {
                user.isInBlack = true
                blocked.add(user)
            }
            _uiState.update { it.copy(isLoading = false) }
            _events.emit(BlockedUsersState(blocked))
        }, {
            _uiState.update { it.copy(isLoading = false) }
            ErrorReporter.report(it)
        })
    }

    fun unblock(position: Int, user: BlockedUser) {
        safeLaunchInViewModelWithError({
            _uiState.update { it.copy(isLoading = true) }
            UserRepo.unblock(user.uid)
            _uiState.update { it.copy(isLoading = false) }
            // The position goes back with the event so the collector can update that row; the copy
            // has isInBlack cleared.
            _events.emit(UnblockEvent(position, user.copy(isInBlack = false)))
        }, {
            _uiState.update { it.copy(isLoading = false) }
            ErrorReporter.report(it)
        })
    }
}
