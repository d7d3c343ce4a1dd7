package com.tb.live.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import com.tb.live.LiveApplication
import com.tb.live.bean.AutoReceive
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
import com.tb.live.repo.CallRewardRepo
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
import com.tb.live.bean.HangUpEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livebus.CallFlowHolder
import com.tb.live.viewmodel.delay30sPoorTips as delay30sPoorTipsBlock
import kotlin.math.max

class VideoChatViewModel : ViewModel() {

    @JvmField
    val logger = Logger("_IM_Video")


    internal val lazyFirst = lazy { SettingSupplier(0)() as Int }

    internal val lazySecond = lazy { SettingSupplier(1)() as AutoReceive }

    internal val lazyThird = lazy { VideoChatLazy(this, 1)() as Boolean }

    internal val callState = MutableStateFlow(UserInfoState(false, null))
    val callStateFlow: StateFlow<UserInfoState> = callState.asStateFlow()

    internal val durationState = MutableStateFlow(CallDurationState(0L))
    val durationStateFlow: StateFlow<CallDurationState> = durationState.asStateFlow()


    /**
     * No replay: events emitted while nothing collects are lost.
     */
    internal val uiEvents = MutableSharedFlow<UiEvent>()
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

    /** No face seen yet (set by the RTC face-info callback); FaceDetectCountdown reads it. */
    @JvmField
    @Volatile
    var noFaceDetected: Boolean = true

    /**
     * 通话连接开始的时间，>0 表示连接成功
     */
    @Volatile
    var connectedTime: Long = 0

    /**
     * Set by the RTC local-video callback while another app holds the camera; the call clock then
     * re-sends the "camera occupied, come back" notification.
     */
    @JvmField
    @Volatile
    var cameraOccupied: Boolean = false

    val connectionMonitor: FaceDetectCountdown = FaceDetectCountdown(this)

    val delayTimerJob: Lazy<Job> = lazy {
        viewModelScope.launch {
            delayTimer(this@VideoChatViewModel)
        }
    }

    /** The low-balance countdown (FaceDetectCountdown in balance mode); VideoChatActivity cancels it. */
    var balanceTimer: FaceDetectCountdown? = null

    /** Ticks of the first-30-seconds face check (FaceDetectCountdown). */
    var unusedCounterT = 0

    /** Steps of the no-face warning progress (emitFaceDetectProgress). */
    var faceDetectProgress = 0

    lateinit var callInfo: CallInfo

    var fromPush = false

    var reported = false
    @JvmField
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
            collectChatMessages()
        }
        safeLaunchInViewModel {
            collectBalanceUpdates()
        }
        safeLaunchInViewModel {
            initLaunch3()
        }
        safeLaunchInViewModel {
            initLaunch4()
        }
    }

    fun initCall(callInfo: CallInfo, fromPush: Boolean) {
        this.callInfo = callInfo
        this.fromPush = fromPush
        LiveApplication.callStatusManager.isInCalling = true
        CallLauncher.pendingCall = null
        // Only calls that are neither matches nor opened from a push ring and report ringing.
        if (!this.callInfo.isMatchCall && !this.fromPush) {
            RingtoneHelper.startRing()
            safeLaunchInViewModel { UserRepository.uploadReceiveCall(callInfo.agoraChannel, callInfo.userId.toString()) }
        }
        val userId = callInfo.userId
        safeLaunchInViewModel {
            fetchUserInfoInBackground(userId)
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
                        res_seawater = joinChannelResultCode,
                        typ_seawater = if (callInfo.isMatchCall) "match" else "1v1",
                        rtc_channel_seawater = callInfo.agoraChannel,
                        rtc_token_seawater = callInfo.agoraToken,
                        from_seawater = if (callInfo.callType == CallType.CALL_IN) "user" else "anchor",
                        uid_seawater = callInfo.userId
                    )
                )
            }
        }
        return checkResult
    }

    internal suspend fun onFinishEmit() {
        uiEvents.emit(ConnectingEvent)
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
            matchNotAnswered1()
        }, errorBlock = {
            matchNotAnswered2(it)
        })
    }

    fun queryFriend() {
        safeLaunchInViewModelWithError(block = {
            queryFriend1()
        }, errorBlock = {
            queryFriend2(it)
        })
    }

    fun refreshAgoraToken() {
        safeLaunchInViewModel {
            refreshAgoraTokenBody()
        }
    }

    /** The caller hangs up an outgoing call before it is answered. */
    fun cancelCall() {
        RingtoneHelper.stopRing()
        VideoChatViewModel.endCall(this)
    }

    /**
     * Back press or close: an unanswered match call is reported as not answered, any other call is
     * ended (the same choice as the hang-up dialog's confirm action).
     */
    fun hangUp(callInfo: CallInfo) {
        if (callInfo.isMatchCall && connectedTime <= 0) matchNotAnswered() else VideoChatViewModel.endCall(this)
    }

    /** Refreshes the call configuration (auto answer, IM limits) before the call screen uses it. */
    suspend fun loadCallConfig() = com.tb.live.repo.UserRepo.queryCallConfig()

    fun refuseCall() {
        RingtoneHelper.stopRing()
        safeLaunchInViewModelWithError(block = {
            refuseBody()
        }, errorBlock = {
            refuseError(it)
        })
        // Runs right after the refuse request is launched, without waiting for its result.
        reportCallResult(CallResultTrack.AC_HANGUP)
    }

    fun reportCallResult(result: String) {
        runCatching {
            // The result is tracked at most once per view model; push, match and outgoing calls
            // are never tracked here.
            if (reported) return@runCatching
            if (fromPush) return@runCatching
            if (callInfo.isMatchCall) return@runCatching
            if (callInfo.callType == CallType.CALL_OUT) return@runCatching
            // Seconds since CallLauncher.lastCallTime as read at construction, e.g. 4 500 ms gives
            // 4; negative values are clamped to 0 below.
            val callDuration = (System.currentTimeMillis() - startTime) / 1000
            val fromValue = if (callInfo.is_friend) {
                "friend call"
            } else {
                "super call"
            }
            sensorsData(
                CallResultTrack(
                    paid_seawater = if (callInfo.free > 0) {
                        0
                    } else {
                        1
                    },
                    relation_type_seawater = fromValue,
                    show_type_seawater = "full-screen",
                    uid_seawater = callInfo.userId.toString(),
                    result_seawater = result,
                    sptime_seawater = max(0L, callDuration),
                    u_pkg_seawater = callInfo.pkg,
                    aclvl_seawater = getLevelOfSensor()
                )
            )
            reported = true
        }
    }

    fun release() {
        LiveApplication.callStatusManager.isInCalling = false
        callTimer.cancel()
        balanceTimer?.cancel()
        // connectedTime > 0 means the call was connected, so end-call logic runs; otherwise only
        // the ringtone needs stopping.
        if (connectedTime > 0) {
            delayTimerJob.value.cancel()
            // Launched on the application scope so the work is not cancelled when viewModelScope
            // is cleared.
            LiveApplication.appScope.safeLaunchInScope {
                doEndCallLogic()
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
                check2ReportCameraUsed()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // callInfo is lateinit, so startCall must have run before the view model is cleared.
        if (callInfo.free <= 0 && !callInfo.isMatchCall) {
            // Restarts the price tip countdown that init ended, but only for paid calls that are
            // not matches.
            ModifyPriceTipCountdown.start()
        }
    }

    /** Whether the poor-network banner shows; dismissing it clears the flag. */
    private val poorNetworkState = MutableStateFlow(false)
    val networkPoor: StateFlow<Boolean> = poorNetworkState.asStateFlow()

    /** The banner was dismissed: hide it and, 30 s later, let a bad-network callback show it again. */
    fun onPoorNetworkClick() {
        poorNetworkState.value = false
        delay30sPoorTips()
    }

    /** Seconds the connected call has lasted, for the long-call progress bar. */
    fun longCallProgress(callInfo: CallInfo): Flow<Int> =
        durationState.map { (it.duration / 1000).toInt() }.distinctUntilChanged()

    /**
     * The coins of a long-call reward step (CallRewardRepo.callRewards: call seconds to coins) that
     * the connected call's duration has just reached.
     */
    val rewardEvent: Flow<Int>
        get() = durationState.map { (it.duration / 1000).toInt() }.distinctUntilChanged()
            .mapNotNull { seconds -> CallRewardRepo.callRewards.firstOrNull { it.first == seconds }?.second }

    /**
     * Fires once when a first paid call (callInfo.first_pay_call) has lasted first_pay_call_during
     * seconds, the point where the new-user reward is earned.
     */
    fun newUserReward(callInfo: CallInfo): Flow<Long> =
        durationState.map { it.duration }
            .filter { callInfo.first_pay_call && it >= callInfo.first_pay_call_during * 1000L }
            .take(1)

    /** The peer hung up this call (a hang-up notice for its channel). */
    fun callEnd(callInfo: CallInfo): Flow<HangUpEvent> =
        CallFlowHolder.hangUpFlow.filter { it.channel == callInfo.agoraChannel }

    /** Another call was accepted from the pay-call popup, so this call screen gives way. */
    val exit: Flow<Boolean> get() = CallFlowHolder.callAcceptedFlow

    fun delay30sPoorTips() {
        safeLaunchInViewModel {
            delay30sPoorTipsBlock()
        }
    }

    companion object {

        fun endCall(viewModel: VideoChatViewModel) {
            viewModel.safeLaunchInViewModelWithError({
                viewModel.endCall(1)
            }, {
                viewModel.endCallOnError(it)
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
