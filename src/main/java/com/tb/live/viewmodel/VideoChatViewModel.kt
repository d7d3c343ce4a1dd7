package com.tb.live.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import com.tb.live.LiveApplication
import com.tb.live.bean.CallResultTrack
import com.tb.live.bean.Gift
import com.tb.live.bean.GiftMessage
import com.tb.live.bean.JoinChannelRoomTrack
import com.tb.live.entity.CallInfo
import com.tb.live.ext.gson
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.safeLaunchInViewModelWithError
import com.tb.live.im.CallLauncher
import com.tb.live.repo.RtcRepo
import com.tb.live.repo.UserRepository
import com.tb.live.utils.CallType
import com.tb.live.utils.Logger
import com.tb.live.utils.NotificationHelper
import com.tb.live.utils.RingtoneHelper
import com.tb.live.utils.sensorsData
import com.tb.live.utils.price.ModifyPriceTipCountdown
import com.tb.live.utils.profile.getLevelOfSensor
import io.rong.imlib.model.MessageContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livebus.CallFlowHolder
import kotlin.math.max

class VideoChatViewModel : ViewModel() {

    val logger = Logger("_IM_Video")


    private val lazyFirst = lazy { SettingSupplier() }

    private val lazySecond = lazy { SettingSupplier() }

    private val lazyThird = lazy { VideoChatLazy(this) }

    private val _callState = MutableStateFlow(UserInfoState(false, null))
    val callStateFlow: StateFlow<UserInfoState> = _callState.asStateFlow()

    private val _durationState = MutableStateFlow(CallDurationState(0L))
    val durationStateFlow: StateFlow<CallDurationState> = _durationState.asStateFlow()


    /**
     * No replay: events emitted while nothing collects are lost.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = uiEvents.asSharedFlow()
    private val startTime: Long = CallLauncher.lastCallTime

    /**
     * Fires once after 10 s; ticks are ignored. Being lazy, it is created on first access,
     * including the cancel in release.
     */
    val callTimer by lazy {
        object : CountDownTimer(10_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                safeLaunchInViewModel {
                    onFinishEmit()
                }
            }
        }
    }

    @Volatile
    var ready: Boolean = true

    /**
     * 通话连接开始的时间，>0 表示连接成功
     */
    @Volatile
    var connectedTime: Long = 0

    val connectionMonitor: FaceDetectCountdown = FaceDetectCountdown(this)

    val delayTimerJob: Lazy<Job> = lazy {
        viewModelScope.launch {
            delayTimer(this@VideoChatViewModel)
        }
    }

    var faceDetectCountdown: FaceDetectCountdown? = null

    lateinit var callInfo: CallInfo

    var fromPush = false

    var reported = false
    var needReportCamera = false

    var callingFromMatch = false

    var count = 0

    @Volatile
    var status = 0

    init {
        safeLaunchInViewModel {
            CallFlowHolder.videoChatFlow.emit(true)
        }
        NotificationHelper.cancel(102)
        // Paired with ModifyPriceTipCountdown.start() in onCleared.
        ModifyPriceTipCountdown.end()
        safeLaunchInViewModel {
            initLaunch1(this@VideoChatViewModel)
        }
        safeLaunchInViewModel {
            initLaunch2(this@VideoChatViewModel)
        }
        safeLaunchInViewModel {
            initLaunch3(this@VideoChatViewModel)
        }
        safeLaunchInViewModel {
            initLaunch4(this@VideoChatViewModel)
        }
    }

    fun startCall(callInfo: CallInfo, fromPush: Boolean) {
        this.callInfo = callInfo
        this.fromPush = fromPush
        LiveApplication.callStatusManager.setInCalling(true)
        CallLauncher.pendingCall = null
        // Only calls that are neither matches nor opened from a push ring and report ringing.
        if (!this.callInfo.isMatchCall() && !this.fromPush) {
            RingtoneHelper.startRing()
            UserRepository.reportRinging(this.callInfo.agoraChannel, this.callInfo.userId.toString())
        }
        val userId = callInfo.userId
        safeLaunchInViewModel {
            fetchUserInfo(userId, this@VideoChatViewModel)
        }
        if (this.callInfo.callType == CallType.CALL_IN) {
            // Incoming calls join the channel immediately, except when the channel name contains
            // "_".
            if ("_" !in this.callInfo.agoraChannel) {
                joinChannel()
            }
        }
    }

    fun joinChannel(): Pair<Boolean, Int> {
        val checkResult = LiveApplication.rtcManager.checkJoinChannel(callInfo.agoraToken, callInfo.agoraChannel)
        val joinChannelResultCode = checkResult.second
        // Only a failed check is tracked; runCatching keeps a tracking error from affecting the
        // returned result.
        if (!checkResult.first) {
            runCatching {
                sensorsData(
                    JoinChannelRoomTrack(
                        codeValue = joinChannelResultCode,
                        callType = if (callInfo.isMatchCall()) "match" else "1v1",
                        channelValue = callInfo.agoraChannel,
                        tokenValue = callInfo.agoraToken,
                        callerValue = if (callInfo.callType == CallType.CALL_IN) "user" else "anchor",
                        targetId = callInfo.userId
                    )
                )
            }
        }
        return checkResult
    }

    private suspend fun onFinishEmit() {
        uiEvents.emit(ShowConnectingEvent)
    }

    /**
     * Each failed attempt waits 1 s and retries with one less; acceptCall(3) makes at most three
     * attempts, and only the failure of the last one emits HandleErrorEvent and reports the error.
     */
    fun acceptCall(retryCount: Int) {
        RingtoneHelper.stopRing()
        safeLaunchInViewModelWithError(block = {
            RtcRepo.callInHandle(
                1,
                callInfo.userId,
                callInfo.agoraChannel
            )
            uiEvents.emit(HandleOkEvent(1))
            delay(10000L)
            if (connectedTime <= 0) {
                uiEvents.emit(FinishEvent2)
            }
        }, errorBlock = {
            if (retryCount - 1 == 0) {
                uiEvents.emit(HandleErrorEvent(1))
                ErrorReporter.report(it)
                return@safeLaunchInViewModelWithError
            }
            delay(1000)
            acceptCall(retryCount - 1)
        })
    }

    fun matchNotAnswered() {
        safeLaunchInViewModelWithError(block = {
            matchNotAnswered(this@VideoChatViewModel)
        }, errorBlock = {
            matchNotAnsweredError(this@VideoChatViewModel)
        })
    }

    fun queryFriend() {
        safeLaunchInViewModelWithError(block = {
            queryFriend(this@VideoChatViewModel)
        }, errorBlock = {
            queryFriendError(this@VideoChatViewModel)
        })
    }

    fun refreshAgoraToken() {
        safeLaunchInViewModel {
            refreshAgoraToken(this@VideoChatViewModel)
        }
    }

    fun refuseCall() {
        RingtoneHelper.stopRing()
        safeLaunchInViewModelWithError(block = {
            refuse(this@VideoChatViewModel)
        }, errorBlock = {
            refuseError(this@VideoChatViewModel)
        })
        // Runs right after the refuse request is launched, without waiting for its result.
        reportCallResult(CallResultTrack.AC_HANGUP)
    }

    private fun reportCallResult(result: String) {
        runCatching {
            // The result is tracked at most once per view model; push, match and outgoing calls
            // are never tracked here.
            if (reported) return@runCatching
            if (fromPush) return@runCatching
            if (callInfo.isMatchCall()) return@runCatching
            if (callInfo.callType == CallType.CALL_OUT) return@runCatching
            // Seconds since CallLauncher.lastCallTime as read at construction, e.g. 4 500 ms gives
            // 4; negative values are clamped to 0 below.
            val callDuration = (System.currentTimeMillis() - startTime) / 1000
            val fromValue = if (callInfo.is_friend()) {
                "friend call"
            } else {
                "super call"
            }
            sensorsData(
                CallResultTrack(
                    isFree = if (callInfo.free > 0) {
                        0
                    } else {
                        1
                    },
                    fromValue = fromValue,
                    positionValue = "full-screen",
                    targetId = callInfo.userId.toString(),
                    callResult = result,
                    callDuration = max(0L, callDuration),
                    codeName = callInfo.pkg,
                    levelName = getLevelOfSensor()
                )
            )
            reported = true
        }
    }

    fun release() {
        LiveApplication.callStatusManager.setInCalling(false)
        callTimer.cancel()
        faceDetectCountdown?.cancel()
        // connectedTime > 0 means the call was connected, so end-call logic runs; otherwise only
        // the ringtone needs stopping.
        if (connectedTime > 0) {
            delayTimerJob.value.cancel()
            // Launched on the application scope so the work is not cancelled when viewModelScope
            // is cleared.
            LiveApplication.appScope.safeLaunchInScope {
                doEndCallLogic(this@VideoChatViewModel)
            }
        } else {
            RingtoneHelper.stopRing()
        }
        LiveApplication.appScope.safeLaunchInScope {
            refreshOuterData()
        }
        LiveApplication.appScope.safeLaunchInScope {
            checkShowIMDialog()
        }
        LiveApplication.appScope.safeLaunchInScope {
            refreshAutoCallData()
        }
        if(needReportCamera){
            LiveApplication.appScope.safeLaunchInScope {
                check2ReportCameraUsed(this@VideoChatViewModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // callInfo is lateinit, so startCall must have run before the view model is cleared.
        if (callInfo.free <= 0 && !callInfo.isMatchCall()) {
            // Restarts the price tip countdown that init ended, but only for paid calls that are
            // not matches.
            ModifyPriceTipCountdown.start()
        }
    }

    fun delay30sPoorTips() {
        safeLaunchInViewModel {
            delay30sPoorTips(this@VideoChatViewModel)
        }
    }

    companion object {

        fun endCall(viewModel: VideoChatViewModel) {
            viewModel.safeLaunchInViewModelWithError({
                endCall1(viewModel, 1)
            }, {
                endCall2(viewModel)
            })
        }

        suspend fun parseGiftMessage(viewModel: VideoChatViewModel, content: MessageContent) {
            runCatching {
                // A null extra, unparsable JSON or a null data field ends here with no event;
                // exceptions are swallowed by runCatching.
                val gift: Gift = content.extra?.let { it ->
                    val ggg = gson.fromJson<GiftMessage<Gift>>(it, GiftMessageTypeToken().type)
                    ggg?.data
                } ?: return@runCatching
                viewModel.uiEvents.emit(PlayGiftAnimation(gift))
            }
        }
    }
}
