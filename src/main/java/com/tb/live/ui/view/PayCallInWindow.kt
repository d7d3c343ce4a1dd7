/*
 * Shows an incoming paid call as a floating panel over the current activity, with answer and
 * reject buttons, a price line and an optional auto-answer countdown. The constructor fills the
 * view, joins the call's RTC channel, and starts coroutines for the hang-up listener, the
 * countdown and the receive upload. `show` attaches the panel and registers an activity listener,
 * which removes it on pause and re-adds it on resume. Every exit (answer, reject, remote hang-up,
 * auto-answer, timeout) goes through `dismiss`, which detaches the view and cancels the shared
 * scope. A mutex and the `isAddToWindow` flag keep the add and remove calls from overlapping.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import appcontext.AppContextHolder
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.CallResultTrack
import com.tb.live.bean.UserPopAcceptCall
import com.tb.live.bean.UserPopCall
import com.tb.live.databinding.DialogPayCallBinding
import com.tb.live.entity.CallInHandle
import com.tb.live.entity.CallInfo
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.toCoinAmount
import com.tb.live.ext.launchActivity
import com.tb.live.ext.loadAvatar
import com.tb.live.ext.safeLaunch
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.im.CallLauncher
import com.tb.live.repo.UserRepository
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.CallType
import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.getLogger
import com.tb.live.utils.profile.getLevelOfSensor
import app.error.ErrorReporter
import livebus.CallFlowHolder
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Each instance serves one call; once `dismiss` cancels `scopeFloat`, that instance cannot be used
 * again, so a new call needs a new window.
 */
@SuppressLint("SetTextI18n", "StringFormatMatches")
class PayCallInWindow(
    activity: Activity,
    val callInfo: CallInfo,
    private val dismissCallback: (() -> Unit)? = null
) {

    private var waitJob: Job? = null
    private var windowManager: WindowManager? = null
    /**
     * Set only after `addView` succeeds and cleared only after `removeViewImmediate` succeeds, so
     * a failed add leaves it false and the next resume tries again.
     */
    private var isAddToWindow: Boolean = false

    /**
     * Main dispatcher, because the view is touched directly; SupervisorJob keeps one failed child,
     * such as a failed upload, from cancelling the countdown or the hang-up listener.
     */
    val scopeFloat = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
    /**
     * Inflated once from the application context, so the same view is detached and re-attached
     * each time the foreground activity changes.
     */
    private val binding =
        DialogPayCallBinding.inflate(LayoutInflater.from(AppContextHolder.getContext()))
    private val mutex = Mutex()

    /**
     * Makes the panel follow whichever activity is in the foreground: pausing one detaches the
     * view, and resuming the next re-attaches it using that activity's window.
     */
    private val activityListener = object : ActivityManager.ActivityEventListener {
        override fun onEvent(activity: Activity, event: Lifecycle.Event) {
            val activityReference = WeakReference(activity)
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    getLogger().e("Pop handler pause ${activityReference.get()}")
                    scopeFloat.safeLaunch {
                        removeFromWindow()
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    getLogger().e("Pop handler resume ${activityReference.get()}")
                    scopeFloat.safeLaunch {
                        addToWindow(activityReference)
                    }
                }

                else -> {}
            }
        }
    }

    private val topStar by lazy {
        AppContextHolder.getContext()
        AccountContext.instance?.account?.isTopStar ?: 0
    }
    private val autoReceive by lazy {
        LiveApplication.callStatusManager.autoReceive
    }
    /**
     * True only for an incoming call when auto-answer is on (status 1) and the account's top-star
     * value is listed in the allowed anchor attributes.
     */
    private val isAutoReceiveCall by lazy {
        callInfo.callType == CallType.CALL_IN && autoReceive.status == 1 && topStar in autoReceive.anchorAttr
    }

    init {
        // The join happens before the user answers, so the channel is ready if they accept;
        // `levelChanel` in the reject and hang-up paths undoes it.
        joinChanel()
        getLogger().e("Pop init $this")
        binding.avatar.loadAvatar(callInfo.userAvatar)
        binding.name.text = callInfo.userName

        // If the conversion throws, the price shown falls back to 0.
        val priceOff =
            kotlin.runCatching { callInfo.priceOff.toInt() }.getOrDefault(0)
        // A channel starting with "c" shows the discounted price per `limitOffTime` seconds; any
        // other channel shows the full price per minute.
        val isUCCall = callInfo.agoraChannel.startsWith("c")
        val showPrice = if (isUCCall) priceOff else callInfo.price
        val timeUnitStr = if (isUCCall) {
            activity.getString(
                R.string.video_chat_unit_seconds_format, callInfo.limitOffTime
            )
        } else {
            activity.getString(R.string.video_chat_unit_minute)
        }
        binding.ivMatchCall.setVisibleOrGone(isUCCall)
        binding.ivPaid.setVisibleOrGone(!isUCCall)
        binding.clBg.setBackgroundResource(if (isUCCall) R.drawable.bg_video_call_pop_paid else R.drawable.bg_video_call_pop_new)
        binding.tvPrice.text = activity.getString(
            R.string.video_chat_price_display_format,
            showPrice.toCoinAmount(),
            timeUnitStr
        )

        // Errors from the server call are swallowed, so dismissal, leaving the channel and
        // tracking still run when the network request fails.
        binding.rejectBtn.setSafeClick {
            scopeFloat.safeLaunch {
                runCatching {
                    val info = CallInHandle(
                        0,
                        callInfo.userId,
                        callInfo.agoraChannel,
                        SeverTimeManager.getSeverTime()
                    )
                    com.tb.live.repo.callApi().respondCallIn(info)
                }
                dismiss()
                levelChanel()
                submitRefuseVideoTba()
            }
        }

        // Emits the acceptance, then waits 800 ms before opening the chat screen, and dismisses
        // only after that launch.
        binding.answerBtn.setSafeClick {
            scopeFloat.safeLaunch {
                CallFlowHolder.callAcceptedFlow.value.emit(true)
                delay(800)
                activity.launchActivity(VideoChatActivity::class.java) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("call_info", callInfo)
                    putExtra("is_new_call", true)
                    putExtra("call_from", "inside")
                }
                dismiss()
                submitAcceptVideoTba()
            }
        }

        // The hang-up flow is shared, so only events whose channel matches this call close the
        // window; the collector ends when `dismiss` cancels the scope.
        scopeFloat.safeLaunch {
            CallFlowHolder.hangUpFlow.value.collect {
                if (it.channel == callInfo.agoraChannel) {
                    dismiss()
                    levelChanel()
                    submitCallResultTba(CallResultTrack.USER_HANGUP)
                }
            }
        }

        // Counts down the wait time; on the last second the call is auto-answered or times out
        scopeFloat.safeLaunch {
            // Example: an auto-answer duration of -10 gives abs 10, which is under 30, so the
            // label counts 10 down to 1 and answers on the last step. A duration of 45 is capped
            // to 30. A duration of 0 skips the loop, so neither auto-answer nor timeout fires.
            var maxWaitTime = 30
            if (isAutoReceiveCall) {
                maxWaitTime = abs(autoReceive.duration).coerceAtMost(maxWaitTime)
            }
            for (countDown in 0 until maxWaitTime) {
                if (isAutoReceiveCall) {
                    withContext(Dispatchers.Main) {
                        binding.tvWaitCountDown.text = activity.getString(
                            R.string.video_chat_seconds_format,
                            maxWaitTime - countDown
                        )
                        binding.tvWaitCountDown.setVisibleOrGone(true)
                    }
                    // On the final second the call is accepted through the same flow as a manual
                    // answer, after 1 s more than the countdown shows.
                    if (countDown == maxWaitTime - 1) {
                        CallFlowHolder.callAcceptedFlow.value.emit(true)
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            activity.launchActivity(VideoChatActivity::class.java) {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("call_info", callInfo)
                                putExtra("is_new_call", true)
                                putExtra("call_from", "inside")
                            }
                            dismiss()
                        }
                        submitCallResultTba(CallResultTrack.ANSWER_AUTO)
                    }
                } else if (countDown == maxWaitTime - 1) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        dismiss()
                    }
                    submitCallResultTba(CallResultTrack.OVERTIME)
                }
                delay(1000)
            }
        }
        scopeFloat.safeLaunch { UserRepository.uploadReceiveCall(callInfo.agoraChannel, callInfo.userId.toString()) }
    }

    /**
     * Initialized after the init block runs, from the launcher's last call time; the tracking
     * methods measure the seconds elapsed since then.
     */
    private val callInTime = CallLauncher.lastCallTime

    /**
     * The listener is registered only after the first add has run, so later pause and resume
     * events move an already placed panel.
     */
    fun show(activity: Activity) {
        getLogger().e("Pop addShow $activity")
        scopeFloat.safeLaunch {
            addToWindow(WeakReference(activity))
            ActivityManager.addActivityEventListener(activityListener)
        }
    }

    /**
     * Order matters: callback, detach, unregister, then cancel the scope last, because the cancel
     * also stops this coroutine and any collector or countdown.
     */
    fun dismiss() {
        scopeFloat.safeLaunch {
            dismissCallback?.invoke()
            waitJob?.cancel()
            removeFromWindow()
            ActivityManager.removeActivityEventListener(activityListener)
            scopeFloat.cancel()
        }
    }

    /**
     * The whole sequence runs under the mutex, so a resume arriving while a remove or another add
     * is in progress waits for it instead of adding the view twice.
     */
    private suspend fun addToWindow(activityRef: WeakReference<Activity>) {
        mutex.withLock {
            if (isAddToWindow) return
            withContext(Dispatchers.IO) {
                // After the 200 ms pause the activity is checked again, because it may have been
                // destroyed while waiting.
                delay(200)
            }
            val activity = activityRef.get()
            if (activity == null || activity.isDestroyed) return
            withContext(Dispatchers.Main) {
                runCatching {
                    val params =
                        createParams(
                            StatusBarHeights.getActivityStatusBarHeight(activity)
                        )
                    windowManager =
                        activity.getSystemService("window") as WindowManager
                    windowManager?.addView(binding.root, params)
                    isAddToWindow = true
                }.onFailure {
                    ErrorReporter.report(it)
                }
            }
        }
    }

    private suspend fun removeFromWindow() {
        // Switches to Main before taking the lock, so removal is serialized with `addToWindow` and
        // runs on the UI thread.
        withContext(Dispatchers.Main) {
            mutex.withLock {
                if (isAddToWindow) {
                    getLogger().e("Pop dismiss")
                    runCatching {
                        // Detaches at once instead of waiting for the next frame, so a following
                        // add for the next activity does not find the view still attached.
                        windowManager?.removeViewImmediate(binding.root)
                        isAddToWindow = false
                    }.onFailure {
                        ErrorReporter.report(it)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createParams(statusBarHeight: Int): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.CENTER
        params.y = statusBarHeight
        return params
    }

    private fun joinChanel() {
        runCatching {
            // Skipped while another call is active or when the channel name contains "_"; any
            // failure is ignored.
            if (!LiveApplication.callStatusManager.isInCalling && !callInfo.agoraChannel.contains("_")) {
                LiveApplication.rtcManager.checkJoinChannel(
                    callInfo.agoraToken,
                    callInfo.agoraChannel
                )
            }
        }
    }

    private fun levelChanel() {
        runCatching {
            // Uses the same condition as `joinChanel`, so the channel is left only when this
            // window could have joined it.
            if (!LiveApplication.callStatusManager.isInCalling && !callInfo.agoraChannel.contains("_")) {
                LiveApplication.rtcManager.leaveChannel()
            }
        }
    }

    private fun submitAcceptVideoTba() {
        // Example: 4,500 ms since `callInTime` gives 4 s after integer division; a negative value
        // is clamped to 0 below.
        val duration = (System.currentTimeMillis() - callInTime).div(1000)
        // Paid is reported as 0 when `free` is positive and 1 otherwise; friend calls and other
        // calls are told apart by `is_friend`.
        val callKind = if (callInfo.is_friend) "friend call" else "super call"

        com.tb.live.utils.sensorsData(
            UserPopAcceptCall(
                "user_call_in_popup_acp",
                if (callInfo.free > 0) 0 else 1,
                callKind,
                "horizontal scroll",
                callInfo.userId.toString(),
                max(0L, duration),
                callInfo.pkg,
                getLevelOfSensor()
            )
        )
        submitCallResultTba(CallResultTrack.ANSWER)
    }

    /**
     * Shared by every outcome; the caller passes the result constant (answer, auto-answer,
     * overtime, user hang-up or reject), while the other fields come from `callInfo` and
     * `callInTime`.
     */
    private fun submitCallResultTba(result: String) {
        val duration = (System.currentTimeMillis() - callInTime).div(1000)
        val callKind = if (callInfo.is_friend) "friend call" else "super call"

        com.tb.live.utils.sensorsData(
            CallResultTrack(
                paid_seawater = if (callInfo.free > 0) 0 else 1,
                relation_type_seawater = callKind,
                show_type_seawater = "horizontal scroll",
                uid_seawater = callInfo.userId.toString(),
                result_seawater = result,
                sptime_seawater = max(0L, duration),
                u_pkg_seawater = callInfo.pkg,
                aclvl_seawater = getLevelOfSensor()
            )
        )
    }

    /**
     * Unlike acceptance, the reject event carries no duration; the result event sent after it
     * does.
     */
    private fun submitRefuseVideoTba() {
        val callKind = if (callInfo.is_friend) "friend call" else "super call"

        com.tb.live.utils.sensorsData(
            UserPopCall(
                "user_call_in_popup_rej",
                if (callInfo.free > 0) 0 else 1,
                callKind,
                "horizontal scroll",
                callInfo.userId.toString()
            )
        )
        submitCallResultTba(CallResultTrack.AC_HANGUP)
    }

    companion object {
        /** The topStar lazy: the account's top-star flag, 0 without an account. */
        fun loadTopStar() = AccountContext.instance?.account?.isTopStar ?: 0

        /** The autoReceive lazy: the auto-answer settings of the call status manager. */
        fun loadAutoReceive() = LiveApplication.callStatusManager.autoReceive

        /** The isAutoReceiveCall lazy: an incoming call that the auto-answer settings cover. */
        @JvmStatic
        @JvmName("checkAutoReceiveCall\$lambda\$17")
        fun checkAutoReceiveCall(window: PayCallInWindow): Any = window.isAutoReceiveCall
    }
}
