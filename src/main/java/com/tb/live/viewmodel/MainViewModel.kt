/*
 * Drives the main screen: as soon as it is created it checks for an app update, loads sensitive
 * words, call settings and quick messages, and after a short delay starts a second round of
 * refreshes and periodic jobs. Results reach the screen through one shared event flow, and a
 * separate state flow reports whether a request is in progress. The screen's actions (placing a
 * call, changing the price, reading price info, marking the guide as seen) each start their own
 * coroutine and answer on the same event flow.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import app.error.ErrorReporter
import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.bean.Announcements
import com.tb.live.bean.AppVersionInfo
import com.tb.live.bean.BasicInfoBody
import com.tb.live.bean.PriceBody
import com.tb.live.bean.PriceInfo
import com.tb.live.bean.UserInfoBean
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.CallRewardRepo
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.repo.DialogTipRepository
import com.tb.live.repo.HeartBeatRepo
import com.tb.live.repo.RtcRepo
import com.tb.live.repo.SendQuickMsgRepository
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.repo.UserRepo
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.ext.showToast
import com.tb.live.utils.CallBoostManager
import com.tb.live.utils.DeviceInfoReport
import com.tb.live.utils.OnlineManager
import com.tb.live.utils.getLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/*
 *
 *  1.检查更新的弹窗
 *  3.收集敏感词
 */
class MainViewModel : ViewModel() {

    /**
     * Every event type goes through this one flow. It has no replay or buffer, so an event emitted
     * while nothing collects is lost, and while the screen collects, emit suspends until the
     * screen has taken the event.
     */
    val events = MutableSharedFlow<PriceEvent2>()
    val uiEvent = events.asSharedFlow()
    /**
     * Each action sets this to true before its request and back to false on both the success and
     * the error path, so the indicator is not left showing.
     */
    private val loadingState = MutableStateFlow(UiLoadingState(false))
    val loading = loadingState.asStateFlow()

    init {
        // A version rule other than 1 shows the update event and skips the announcement. Rule 1,
        // or any failure of the version request, falls through to getAnnouncement, so at most one
        // of the two appears at startup.
        safeLaunchInViewModelWithError(
            block = {
                // Asks once the screen collects: a quick answer can come back before this view
                // model is even handed to its screen, and would then be dropped.
                events.subscriptionCount.first { it > 0 }
                val api = LiveCore.api.getAppVersion("1.0.3.3", "com.example.video.app")
                val info = ((api as BaseResponse<*>).data) as AppVersionInfo
                if (info.rule != 1) {
                    events.emit(UpdateEvent(info))
                } else {
                    getAnnouncement()
                }
            },
            errorBlock = {
                getAnnouncement()
            }
        )


        //收集敏感词
        safeLaunchInViewModel {
            val allWords = UserRepo.fetchSenWords()
            // A null word list adds nothing.
            SensitiveWordRepo.sensitiveWords.addAll(allWords.orEmpty())
        }
        //主播判断是否需要人脸识别
        safeLaunchInViewModel {
            val needFaceDetect = RtcRepo.checkNeedFaceDetect()
            LiveApplication.callStatusManager.needFaceDetect = needFaceDetect
        }
        safeLaunchInViewModel {
            SendQuickMsgRepository.receiveQuickMsg(1, null)
        }
        safeLaunchInViewModel {
            UserRepo.queryCallConfig()
        }
        // The first 500 ms are left to the startup requests above. The two nested launches run on
        // their own, so the calls after them do not wait for them. The remaining calls run one
        // after another, each starting only when the previous one returns.
        safeLaunchInViewModel {
            delay(500)
            safeLaunchInViewModel {
                SensitiveWordRepo.refreshSensitiveWords()
            }
            safeLaunchInViewModel {
                SendQuickMsgRepository.refreshQuickMessage()
            }
            CoinsRatioRepo.refreshRatio()
            OnlineManager.startOnline15Min()
            HeartBeatRepo.heartBeatPost(AppContextHolder.application)
            DeviceInfoReport.report()
            CallRewardRepo.refreshCallReward()
            CallBoostManager.startRequestCallBoost()
            DialogTipRepository.checkShowDialog()
        }


    }


    /**
     * Places a video call to the user. CallEvent2 carries the call-out result and the user, and is
     * emitted only if callOut succeeds. Errors clear the loading state and go to the error
     * reporter.
     */
    fun callVideo(user: UserInfoBean) {
        safeLaunchInViewModelWithError(block = {

            loadingState.update {
                UiLoadingState(true)
            }
            //关闭免打扰
            if (AppContextHolder.defaultMmkv.getBoolean("key_disturb_value", true)) {
                AccountRepository.updateNotDisturb(false)
                // Do-not-disturb is cleared on the server, then the same change goes into the
                // locally held account, then the stored flag is set to false. Later calls
                // therefore skip this block until the flag becomes true again. A missing flag
                // counts as true.
                var self = session.SessionHolder.current().account
                self = self.copy(notDisturb = false)
                AccountRepository.update(self)
                AppContextHolder.defaultMmkv.putBoolean("key_disturb_value", false)
            }
            val body = UserRepo.callOut(user.uid)
            loadingState.update {
                UiLoadingState(false)
            }
            events.emit(CallEvent2(body, user))
        }, errorBlock = {
            loadingState.update {
                UiLoadingState(false)
            }
            ErrorReporter.report(it)
        })
    }

    /**
     * ChangePriceEvent is emitted only after the server accepts the new price. On an ApiException
     * its message, if any, is shown as a toast; any other error only clears the loading state.
     */
    fun changePrice(price: Int) {

        safeLaunchInViewModelWithError(
            block = {
                loadingState.update {
                    UiLoadingState(true)
                }
                com.tb.live.repo.liveService().updatePriceChange(PriceBody(price))
                loadingState.update {
                    UiLoadingState(false)
                }
                events.emit(ChangePriceEvent(price))

            },
            errorBlock = {
                loadingState.update {
                    UiLoadingState(false)
                }

                if (it is ApiException) {
                    val msg = it.message
                    msg?.let {
                        AppContextHolder.application.showToast(it)
                    }
                }
            }
        )
    }

    /**
     * Same quick-message request as at startup, but with argument 3 instead of 1.
     */
    fun doExchangeLogic() {
        safeLaunchInViewModel {
            SendQuickMsgRepository.receiveQuickMsg(3, null)
        }
    }

    /**
     * Returns early when the stored "can_show_date" equals today's date in yyyy-MM-dd form. This
     * method never writes that key. Only the first announcement in the list is emitted, and an
     * empty list emits nothing.
     */
    fun getAnnouncement() {
        safeLaunchInViewModel {

            val today =
                LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            if (today == AppContextHolder.defaultMmkv.getString("can_show_date", "")) {
                return@safeLaunchInViewModel
            }
            val api = com.tb.live.repo.liveService().getAnnouncements()
            val data =
                ((api as BaseResponse<*>).data as List<Announcements>).getOrNull(0)
            data?.let {
                events.emit(Announcement(data))
            }
        }
    }

    /**
     * On any error it emits PriceEvent(null), so the collector always gets an answer and must
     * handle null.
     */
    fun getPriceInfo() {
        safeLaunchInViewModelWithError(block = {
            val data = com.tb.live.repo.liveService().getPriceInfo()
            val priceInfo = (data as BaseResponse<*>).data
            events.emit(PriceEvent(priceInfo as PriceInfo))
        }, errorBlock = {
            events.emit(PriceEvent(null))
        })

    }

    fun updateH5Guide() {
        safeLaunchInViewModel {
            // Sends only guide = true in the basic-info update.
            AccountRepository.updateAccount(BasicInfoBody(guide = true))
        }
    }

    /**
     * Only logs; none of the jobs started in init are stopped here.
     */
    override fun onCleared() {
        super.onCleared()
        getLogger().e("Main已经被onCleared了...")
    }

}
