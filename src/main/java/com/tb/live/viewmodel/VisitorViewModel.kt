/*
 * Mirrors the repository's visitor stream into list UI state, places outgoing video calls and
 * marks unread visitors as read. The init collector runs for the ViewModel's lifetime and replaces
 * only the state's data on each emission, leaving isLoading to fetchAndReadVisitors. callVideo
 * reports the room id and callee through a shared flow without replay.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import com.tb.live.bean.UserInfoBean
import com.tb.live.entity.VisitorUidBody
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import com.tb.live.repo.UserRepository
import app.error.ErrorReporter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VisitorViewModel : ViewModel() {
    private val uiState = MutableStateFlow(ListUiState(false, emptyList<Any>()))
    val uiStateFlow = uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event; with no
     * collectors, the event is lost.
     */
    private val uiEventChannel = MutableSharedFlow<CallInfo2>()
    val uiEvent = uiEventChannel.asSharedFlow()

    init {
        safeLaunchInViewModel {
            UserRepository.visitorFlow.collect { state ->
                uiState.update {
                    it.copy(data = state)
                }
            }
        }
    }

    fun callVideo(user: UserInfoBean) {
        safeLaunchInViewModel {
            val sp = AppContextHolder.prefs()
            // Do-not-disturb is switched off once, before the first outgoing call
            if (sp.getBoolean("key_disturb_value", true)) {
                AccountRepository.updateNotDisturb(false)
                val myInfo = session.SessionHolder.current().account.copy(notDisturb = false)
                AccountRepository.update(myInfo)
                // Clearing the flag stops later calls from repeating the update.
                sp.putBoolean("key_disturb_value", false)
            }
            val roomId = UserRepo.callOut(user.uid)
            uiEventChannel.emit(CallInfo2(roomId, user))
        }
    }

    fun fetchAndReadVisitors() {
        safeLaunchInViewModelWithError({
            uiState.update { it.copy(isLoading = true) }
            // Only unread visitors are marked; if none remain, the request is skipped.
            val data = UserRepository.fetchVisitors().filter { !it.reading }
            val uids = data.map { it.uid }.toTypedArray()
            if (uids.isNotEmpty()) {
                UserRepository.setVisitorRead(VisitorUidBody(uids))
            }
            uiState.update { it.copy(isLoading = false) }
        }) {
            // Failures also end loading before being reported.
            uiState.update { it.copy(isLoading = false) }
            ErrorReporter.report(it)
        }
    }
}
