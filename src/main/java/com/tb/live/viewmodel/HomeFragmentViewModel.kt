/*
 * Runs the home screen: two StateFlows expose loading flags and one SharedFlow carries one-off
 * events (banners, call sessions, mode changes, user pages, the long-call offer). Each public
 * method launches a coroutine through the view-model launch helpers, sets the matching loading
 * flag around a repository call, then emits its result as an event. The do-not-disturb value is
 * written through AccountRepository.updateNotDisturb, AccountRepository.update and the mmkv key
 * "key_disturb_value", and callVideo, changeDisturbMode and updateDisturbMode each repeat part of
 * that sequence. Paged user lists are kept in private fields that a page-1 request resets.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import app.api2.RechargeApi
import app.error.ErrorReporter
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showResToast
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import com.tb.live.repo.UserRepository
import com.tb.live.utils.ActivityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import storage.mmkv

class HomeFragmentViewModel : ViewModel() {

    /**
     * List-loading flag: only a page-1 request sets it true, and every success or failure of
     * either fetch sets it false.
     */
    private val loadingState = MutableStateFlow(HomeFragmentUIState(false))
    val loading = loadingState.asStateFlow()

    /**
     * Busy flag shared by callVideo and changeDisturbMode.
     */
    private val disturbState = MutableStateFlow(HomeFragmentCallUIState(false))
    val disturb = disturbState.asStateFlow()

    /**
     * With no replay configured, an event emitted while nothing collects is dropped. The 100 ms
     * delay in init gives a collector time to subscribe before the banner event.
     */
    private val eventFlow = MutableSharedFlow<ModeAction>()
    val uiEvent = eventFlow.asSharedFlow()

    /**
     * Pages accumulated so far: page 1 replaces the list and later pages append to it.
     */
    private var primeList = listOf<UserInfoBean>()
    private var newList = listOf<UserInfoBean>()


    init {
        safeLaunchInViewModel {
            delay(100)
            val result =
                (session.SessionHolder.current().walletService.value as RechargeApi).getBannerList()
            eventFlow.emit(BannerEvent(result.data))
        }

    }

    fun callVideo(userInfoBean: UserInfoBean) {
        // A null session from callOut makes checkNotNull throw, so no CallEvent is emitted for
        // that attempt.
        safeLaunchInViewModelWithError(block = {
            disturbState.update {
                it.copy(isLoading = true)
            }
            // Calling out is not possible while do-not-disturb is on, so switch it off first
            if (session.SessionHolder.current().account.notDisturb) {
                AccountRepository.updateNotDisturb(false)
                AccountRepository.update(
                    session.SessionHolder.current().account.copy(
                        notDisturb = false
                    )
                )
                val disturbKV = LiveApplication.appInstance.mmkv
                disturbKV.putBoolean("key_disturb_value", false)
            }
            val sessionBean = checkNotNull(UserRepo.callOut(userInfoBean.uid))
            eventFlow.emit(CallEvent(sessionBean, userInfoBean))
            disturbState.update {
                it.copy(isLoading = false)
            }
        }, errorBlock = {
            disturbState.update {
                it.copy(isLoading = false)
            }
            ErrorReporter.report(it)
        })
    }

    /**
     * The argument is the inverse of the stored notDisturb value. For example,
     * changeDisturbMode(true) writes notDisturb = false to all three places and emits
     * ModeEvent(false).
     */
    fun changeDisturbMode(disturbMode: Boolean) {
        safeLaunchInViewModelWithError(block = {
            disturbState.update {
                it.copy(isLoading = true)
            }
            AccountRepository.updateNotDisturb(!disturbMode)
            AccountRepository.update(
                session.SessionHolder.current().account.copy(
                    notDisturb = !disturbMode
                )
            )
            val disturbKV = LiveApplication.appInstance.mmkv
            disturbKV.putBoolean("key_disturb_value", !disturbMode)
            disturbState.update {
                // The busy flag is cleared before the event is emitted, so the UI sees it idle
                // when handling the mode change.
                it.copy(isLoading = false)
            }
            eventFlow.emit(ModeEvent(!disturbMode))
        }, errorBlock = {
            disturbState.update {
                it.copy(isLoading = false)
            }
            ActivityManager.getCurrentActivity()?.showResToast(R.string.update_failed)
            ErrorReporter.report(it)
        })
    }

    /**
     * Fetches 10 users per page with an empty third argument, and a null result becomes an empty
     * list. If page 1 fails, an empty list is emitted so the screen clears; if a later page fails,
     * the current list stays and nothing is emitted.
     */
    fun fetchNew(page: Int) {
        safeLaunchInViewModelWithError(errorBlock = {
            ErrorReporter.report(it)
            if (page == 1) {
                newList = listOf()
                eventFlow.emit(NewEvent(newList))
            }
            loadingState.update {
                it.copy(isLoading = false)
            }
        }, block = {
            if (page == 1) loadingState.update {
                it.copy(
                    isLoading = true
                )
            }

            val list = UserRepository.fetchNewUsers(page, 10, "").orEmpty()
            newList = if (page == 1) {
                list
            } else {
                // Example: 10 items held plus 4 from page 2 gives 14 items in the emitted list.
                newList + list
            }
            eventFlow.emit(NewEvent(newList))
            loadingState.update {
                it.copy(
                    isLoading = false
                )
            }
        })
    }

    fun fetchPrime(page: Int) {
        safeLaunchInViewModelWithError(errorBlock = {
            ErrorReporter.report(it)
            if (page == 1) {
                primeList = listOf()
                eventFlow.emit(PrimeEvent(primeList, false))
            }
            loadingState.update {
                it.copy(isLoading = false)
            }
        }, block = {
            if (page == 1) loadingState.update {
                it.copy(
                    isLoading = true
                )
            }

            val list = UserRepository.fetchPrimeUsers(page, 10, "")

            primeList = if (page == 1) {
                list
            } else {
                // Example: 10 items held plus 7 from page 2 gives 17 items, with the
                // more-available flag false because 7 < 10.
                primeList + list
            }
            // A full page of 10 means more may follow
            eventFlow.emit(PrimeEvent(primeList, list.size >= 10))
            loadingState.update {
                it.copy(
                    isLoading = false
                )
            }
        })
    }

    fun queryLongCallTimes() {
        safeLaunchInViewModel {
            val longCallInfo = com.tb.live.repo.liveService().getHomeLongCallInfo(1)
            // Hide the offer when the user's level is below the required one
            val data = longCallInfo.data.let {
                // A missing account or level counts as 0. Example: limitLevel 3 with newLevel 2
                // emits null, which hides the offer.
                if (it != null && it.limitLevel > (AccountContext.instance?.account?.newLevel ?: 0))
                    null
                else
                    it
            }

            eventFlow.emit(LongCallCountEvent(data))
        }
    }

    /**
     * Unlike changeDisturbMode, the value is stored as notDisturb as given, with no inversion. It
     * skips updateNotDisturb, the busy flag and any event.
     */
    fun updateDisturbMode(value: Boolean) {
        safeLaunchInViewModel {
            AccountRepository.update(session.SessionHolder.current().account.copy(notDisturb = value))
            LiveApplication.appInstance.mmkv.putBoolean("key_disturb_value", value)
        }
    }

}
