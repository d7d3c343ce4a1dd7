/*
 * Runs the screen for one one-to-one video call, from the ringing or waiting state through the
 * connected call to teardown. initViews reads the CallInfo extra, hands it to VideoChatViewModel,
 * binds the local RTC view and builds the waiting layout, then subscribes to the view model's
 * flows. handleUIEvent turns each UiEvent into view changes, and the click listeners call back
 * into the view model. Chat text goes through RongIMClient into a chatroom whose target id is the
 * call's agoraChannel, and the shared messages list backs the chat adapter. Every exit goes
 * through closePage, and onDestroy releases the RTC manager and the view model.
 */
package com.tb.live.ui.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.opensource.svgaplayer.SVGAParser
import com.tb.live.AccountContext
import com.tb.live.LiveApplication
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.adapter.QuickMode
import com.tb.live.adapter.QuickMessageAdapter
import com.tb.live.adapter.VideoChatAdapter
import com.tb.live.bean.CallResultTrack
import com.tb.live.bean.MessageModel
import com.tb.live.databinding.ActivityVideoChatBinding
import com.tb.live.dialog.DialogTipRepo
import com.tb.live.entity.CallInfo
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.dpToPx
import com.tb.live.ext.intimacyLevelIcon
import com.tb.live.ext.launchCatching
import com.tb.live.ext.launchOnLifecycle
import com.tb.live.ext.loadNormal
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toCoinAmount
import com.tb.live.ext.toJson
import com.tb.live.ext.toast
import com.tb.live.ext.visibleOrGone
import com.tb.live.ext.visibleOrInvisible
import com.tb.live.utils.BlurTransformation
import com.tb.live.utils.CallType
import com.tb.live.utils.Logger
import com.tb.live.utils.VibrationHelper
import com.tb.live.utils.handleKeyboard
import com.tb.live.utils.isMainActivityStarted
import com.tb.live.viewmodel.ConnectingEvent
import com.tb.live.viewmodel.CountDownEvent
import com.tb.live.viewmodel.UserBalanceCountDownEvent
import com.tb.live.viewmodel.FaceDetectionStopEvent
import com.tb.live.viewmodel.FinishEvent2
import com.tb.live.viewmodel.PlayGiftAnimation
import com.tb.live.viewmodel.HandleErrorEvent
import com.tb.live.viewmodel.HandleOkEvent
import com.tb.live.viewmodel.OnReceiveMessage
import com.tb.live.viewmodel.TransLateMessage
import com.tb.live.viewmodel.NoFaceProgressEvent
import com.tb.live.viewmodel.QuickMessageEditEvent
import com.tb.live.viewmodel.Switch1v1Event as RemoteJoinedEvent
import com.tb.live.viewmodel.RemoteReadyEvent
import com.tb.live.viewmodel.SendMessageCallback
import com.tb.live.viewmodel.SendRoomMsgOk
import com.tb.live.viewmodel.AgoraToken2
import com.tb.live.viewmodel.UiEvent
import com.tb.live.viewmodel.VideoChatViewModel
import livebus.LiveDataBus
import io.agora.rtc2.IVideoEffectObject
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import net.frakbot.jumpingbeans.JumpingBeans
import session.SessionHolder

class VideoChatActivity : MVVMActivity<ActivityVideoChatBinding, VideoChatViewModel>() {

    @JvmField
    val logger: Logger = Logger("_IM_Video")

    /** Whether the pay-call popup has already been shown on this screen. */
    var isActive = false

    /** Whether a bad-network callback may still show the poor-network tip; cleared once it has. */
    @JvmField
    var needsReconnect = true

    /**
     * Backing list passed by reference to chatAdapter, so adding to it here and then notifying the
     * adapter is how chat rows appear; entries are only ever appended in this class.
     */
    internal val messages: ArrayList<MessageModel> = ArrayList()
    /**
     * Lazy, so the adapter is built on first use and is bound to the same messages list instance.
     */
    internal val chatAdapter by lazy {
        VideoChatAdapter(messages = messages)
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Fixed at false, so the face-scan animation, the face detection timer and the body of
     * stopFaceDetection are all skipped.
     */
    private val faceDetectionEnabled by lazy { false }

    @Volatile
    var isExiting = false

    /**
     * Set to true again by RemoteReadyEvent; volatile so that a write from one thread is visible
     * to reads on another thread.
     */
    @Volatile
    var isRemoteReady = true
    /**
     * The first value says whether this is a first paid call; the inner pair holds
     * first_pay_call_during and the reward as a coin amount. initViews fills it from CallInfo, and
     * the all-false default stays when it does not.
     */
    var firstPayCallInfo: Pair<Boolean, Pair<Int, Int>> = Pair(false, Pair(0, 0))
    /**
     * Stays CALL_IN unless initViews copies the type from a valid CallInfo.
     */
    var callType: CallType = CallType.CALL_IN
    /**
     * Only built for match calls, so every stopJumping call goes through a safe call.
     */
    var jumpingBeans: JumpingBeans? = null
    internal val faceScanAnimator: ObjectAnimator by lazy {
        ObjectAnimator()
    }

    /**
     * The adapter reports both the mode and the tapped message, and handleQuickMessageClick
     * decides between editing and sending.
     */
    private val quickMsgAdapter by lazy {
        QuickMessageAdapter { mode, quickMsg ->
            handleQuickMessageClick(mode, quickMsg)
        }
    }

    /**
     * The same instance is given to setUpLocal2EventHandler in initViews and to end in onDestroy,
     * so the manager can detach the handler it was given.
     */
    private val rtcEventHandler = VideoChatEventHandler(this)

    private val durationFormat by lazy { SimpleDateFormat("mm:ss", Locale.getDefault()) }
    /**
     * Makes onResume request permissions only once per activity instance, not on every return to
     * the foreground.
     */
    var permissionRequested: Boolean = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }

    /**
     * One reused set, so a new gift can cancel a fade that is still running before it plays its
     * own.
     */
    private val giftAnimatorSet: AnimatorSet = AnimatorSet()

    /**
     * In edit mode the dialog is seeded with the tapped message and its result goes to
     * saveQuickMessage. In send mode the panel closes first and the text is sent as it stands,
     * without trimming.
     */
    internal fun handleQuickMessageClick(mode: QuickMode, quickMsg: QuickMessage) {
        when (mode) {
            QuickMode.MODE_EDIT -> {
                DialogTipRepo(this@VideoChatActivity, quickMsg) { quick ->
                    saveQuickMessage(quick)
                }.show()
            }

            QuickMode.MODE_SEND -> {
                binding.quickLayout.isVisible = false
                sendMessage(quickMsg.messageText)
            }
        }
    }

    /**
     * Single dispatcher for the view model's UiEvents, collected in initViews. Each branch updates
     * views, forwards to the RTC manager or ends in closePage.
     */
    @SuppressLint("SetTextI18n")
    internal fun handleUIEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is ConnectingEvent -> {
                connecting()
            }

            is RemoteJoinedEvent -> {
                // Only acts while the waiting container (or a match call's connecting layout) is
                // still visible, so a second join event after the call view is shown changes nothing.
                if (binding.videoCallWaitingContainer.isVisible || binding.matchLayout.isVisible) {
                    val uid = uiEvent.userId
                    jumpingBeans?.stopJumping()
                    binding.matchLayout.visibleOrGone(false)
                    binding.videoCallWaitingContainer.visibleOrGone(false)
                    binding.videoCallContainer.visibleOrGone(true)
                    // The beauty button appears only when callStatusManager has a non-null
                    // faceCachePath, and onDestroy uses the same visibility to decide whether to
                    // save beauty settings.
                    binding.beautySelect.visibleOrGone(LiveApplication.callStatusManager.faceCachePath != null)
                    val rtcManager = LiveApplication.rtcManager
                    // Binds the joined remote uid's video stream into the binding.locale view.
                    rtcManager.setupRemoteVideo(binding.locale, uid)
                    // Starts the view model's job for the joined call; starting a coroutine Job
                    // that is already started has no effect.
                    viewModel.delayTimerJob.value.start()

                    if (faceDetectionEnabled) {
                        faceScanAnimator.start()
                        // Detection counts as started only when enableFaceDetection returns 0, and
                        // only then does the timer run.
                        if (rtcManager.enableFaceDetection() == 0) {
                            viewModel.connectionMonitor.start()
                        }
                    }
                    jumpingBeans?.stopJumping()
                    binding.userConnecting.isVisible = false
                }
            }

            is RemoteReadyEvent -> {
                isRemoteReady = true
            }

            is UserBalanceCountDownEvent -> {
                // A positive time means the balance is running out, so the panel shows that number
                // of seconds. For example, 30 fills the seconds format with 30. Zero or a negative
                // value hides the panel.
                if (uiEvent.leftSecond > 0) {
                    binding.tvDuration.text =
                        getString(R.string.video_chat_seconds_format, uiEvent.leftSecond)
                    binding.clInsufficient.visibleOrGone(true)
                } else {
                    binding.clInsufficient.visibleOrGone(false)
                }
            }

            is NoFaceProgressEvent -> {
                val progress = uiEvent.limitTime
                // Only the first event, while the layout is gone, shows it and vibrates once for
                // 500 ms. Later events just move the bar.
                if (binding.faceDetectedLayout.isGone) {
                    binding.faceDetectedLayout.isVisible = true
                    logger.e("[人脸检测信息]：开始振动。。。。")
                    VibrationHelper.vibrateOnce(this, 500L)
                }
                // A negative limitTime still shows the layout and vibrates on first arrival, but
                // leaves the bar and the hint unchanged.
                if (progress < 0) {
                    return
                }
                binding.faceDetectedProgressBar.setProgress(progress, true)
                // The number is wrapped in a bold, coloured font tag, and FROM_HTML_MODE_LEGACY
                // parses that tag into styled text.
                val hintText =
                    String.format(
                        getString(R.string.no_face_detected1),
                        "<font color='#FF3A3A'><b>$progress</b></font>"
                    )
                binding.faceDetectedHint.text = HtmlCompat.fromHtml(hintText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            }

            is FaceDetectionStopEvent -> {
                stopFaceDetection()
                binding.faceDetectedLayout.isVisible = false
            }

            is PlayGiftAnimation -> {
                val message = uiEvent.gift
                binding.animaLayout.isVisible = true

                giftAnimatorSet.cancel()         // 先停掉之前的动画
                // Seven alpha keyframes spread over 3000 ms fade the banner in, hold it at full
                // opacity, then fade it out. The accelerating interpolator makes the fade-in
                // slower and the fade-out quicker, and the layout stays visible at alpha 0
                // afterwards.
                val alphaAnim1 = ObjectAnimator.ofFloat(
                    binding.animaLayout,
                    View.ALPHA,
                    0f, 0.5f, 1f, 1f, 1f, 0.5f, 0f
                ).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 3_000
                }
                binding.animaAvatar.load(message.user.avatar)
                binding.animaGiftIcon.load(message.gift.img_url)
                binding.animaGiftName.text = message.gift.name
                binding.animaCount.text =
                    getString(R.string.video_chat_gift_count_format, message.gift_count)

                giftAnimatorSet.play(alphaAnim1)
                giftAnimatorSet.start()

                // URL() throws on a malformed address. runCatching catches this, along with decode
                // failures thrown synchronously, and only logs them, so a bad gift URL does not
                // end the call screen.
                val url = uiEvent.gift.gift.svga_url
                runCatching {
                    SVGAParser.shareParser().decodeFromURL(URL(url), SvgaParseCallback(this, 4))
                }.onFailure {
                    logger.e("解析礼物🎁异常：$it")
                }
            }

            is OnReceiveMessage -> {
                // Messages from the view model are appended at the end, and the list scrolls to
                // the new last position.
                val message = uiEvent.message
                messages.add(message)
                chatAdapter.notifyItemInserted(messages.size - 1)
                binding.videoChatRecyclerView.scrollToPosition(messages.size - 1)
            }

            is TransLateMessage -> {
                val message = uiEvent.message
                // Finds the first row with the same timestamp. If none matches, the index is -1
                // and nothing happens. Otherwise the row is rebound with the new message as
                // payload and the list nudges down by the input bar height plus 20 px.
                messages.indexOfFirst {
                    it.timestamp == message.timestamp
                }.takeIf {
                    it != -1
                }?.let {
                    chatAdapter.notifyItemChanged(it, message)
                    binding.videoChatRecyclerView.smoothScrollBy(0, binding.messageLayout.height + 20)
                }
            }

            is CountDownEvent -> {
                // Shows the remaining wait time with the same seconds format used for the balance
                // countdown.
                binding.tvWaitCountDown.text =
                    getString(R.string.video_chat_seconds_format, uiEvent.time)
                binding.tvWaitCountDown.visibleOrGone(true)
            }

            is SendRoomMsgOk -> {
                // Clears the input and adds a local echo row with the signed-in avatar, or an
                // empty string when there is no account, using the same append-and-scroll steps as
                // MessageAddedEvent.
                binding.videoChatInput.setText("")
                val content = uiEvent.text
                val avatar = AccountContext.instance?.account?.avatar ?: ""
                messages.add(MessageModel().apply {
                    this.avatar = avatar
                    this.content = content
                })
                chatAdapter.notifyItemInserted(messages.size - 1)
                binding.videoChatRecyclerView.scrollToPosition(messages.size - 1)
            }

            is AgoraToken2 -> {
                // Passes the fresh token straight to the RTC manager, so the channel stays joined
                // past expiry.
                LiveApplication.rtcManager.renewToken(uiEvent.token)
            }

            is QuickMessageEditEvent -> {
                DialogTipRepo(this@VideoChatActivity, uiEvent.quickMessage) { quick ->
                    saveQuickMessage(quick)
                }.show()
            }

            is HandleErrorEvent -> {
                // Handle 0 is fatal and closes the page; any other value only warns about the
                // network and keeps the call open.
                if (uiEvent.handle == 0) {
                    closePage()
                } else {
                    toast(R.string.network_unstable)
                }
            }

            is HandleOkEvent -> {
                // Only handle 0 closes the page; any other success handle is ignored here.
                if (uiEvent.handle == 0) {
                    closePage()
                }
            }

            FinishEvent2 -> {
                closePage()
            }

        }
    }


    /**
     * Called once from initViews, after the layout for the call type is built. The listeners
     * either toggle local panels or hand off to the view model.
     */
    @SuppressLint("SetTextI18n")
    private fun registerClickListener() {
        // The caller's hang-up cancels the outgoing call; the callee's reject and accept buttons
        // are wired below.
        binding.waitingCallOutHangUp.setSafeClick {
            viewModel.cancelCall()
        }

        binding.waitingCallInHangUp.setSafeClick {
            viewModel.refuseCall()
        }

        // Accepting switches to the connecting state, which joins the RTC channel, before
        // recording ANSWER for tracking.
        binding.waitingCallInAccept.setSafeClick {
            connecting()
            viewModel.acceptCall(3)
            viewModel.reportCallResult(CallResultTrack.ANSWER)
        }
        binding.videoChatSend.setSafeClick {
            // Input is trimmed, so whitespace-only text becomes empty and sendMessage shows the
            // empty-content toast.
            val message = binding.videoChatInput.text?.toString()?.trim()
            sendMessage(message)
        }
        // Goes through the back dispatcher, so the callback added in initViews runs hangUp instead
        // of the activity simply finishing.
        binding.videoChatClose.setSafeClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.beautySelect.setSafeClick {
            // Each tap flips the face panel, and the button's selected state is set to match:
            // shown means selected.
            val show = binding.faceView.isGone
            binding.faceView.visibleOrGone(show)
            binding.beautySelect.isSelected = show
        }

        // Dismissing the poor-network banner also tells the view model, which drives networkPoor.
        binding.wifiPoorLayout.setSafeClick {
            binding.wifiPoorLayout.isVisible = false
            viewModel.onPoorNetworkClick()
        }

        binding.quickMsg.setSafeClick {
            // Toggles the quick-message panel.
            binding.quickLayout.isVisible = !binding.quickLayout.isVisible
        }


        // The new-message dialog gets null, so saveQuickMessage receives a fresh entry to put at
        // the front.
        binding.createNew.setSafeClick {
            // 自定义快捷消息最多 10 条
            if (LiveCore.customQuickMessages.size == 10) {
                toast(R.string.quick_message_creation_limit)
                return@setSafeClick Unit
            }
            DialogTipRepo(this, null) { quick ->
                saveQuickMessage(quick)
            }.show()
        }

        // Tapping the local preview hides the keyboard and the quick panel, acting as a
        // tap-outside dismiss.
        binding.videoChatLocalContainer.setSafeClick {
            handleKeyboard(false)
            binding.quickLayout.isVisible = false
        }

        // Closing the low-balance panel also cancels balanceTimer, which may be null, so the panel
        // is not shown again by that timer.
        binding.ivCloseInsufficient.setSafeClick {
            binding.clInsufficient.visibleOrGone(false)
            viewModel.balanceTimer?.cancel()
        }

        // Confirming sends the label_stay_long text as an ordinary chat message, then dismisses
        // the panel the same way as the close button.
        binding.tvSure.setSafeClick {
            sendMessage(resources.getString(R.string.label_stay_long))
            binding.clInsufficient.visibleOrGone(false)
            viewModel.balanceTimer?.cancel()
        }
        // The open and close icons swap with each other; the progress bar uses invisible rather
        // than gone, so its space in the layout is kept.
        binding.ivOpenProgress.setSafeClick {
            it.visibleOrGone(false)
            binding.ivCloseProgress.visibleOrGone(true)
            binding.longCallProgress.visibleOrInvisible(true)
        }

        binding.ivCloseProgress.setSafeClick {
            it.visibleOrGone(false)
            binding.ivOpenProgress.visibleOrGone(true)
            binding.longCallProgress.visibleOrInvisible(false)
        }

        // 动画播放结束后收起奖励布局
        binding.lotieRewardGet.addAnimatorUpdateListener { value ->
            if (value.animatedFraction >= 1f) {
                binding.lotieRewardGet.cancelAnimation()
                binding.clReward.visibleOrGone(false)
            }
        }

        binding.lotieNewGet.addAnimatorUpdateListener { value ->
            if (value.animatedFraction >= 1f) {
                binding.lotieNewGet.cancelAnimation()
                binding.clRewardNewUser.visibleOrGone(false)
            }
        }
    }

    /**
     * Reached from the accept button, from ConnectingEvent and from initViews for the new call
     * API. It hides the ringing controls and price, shows the connecting label, joins RTC, then
     * reports status 3 to the view model.
     */
    fun connecting() {
        binding.tvWaiting.visibleOrGone(false)
        binding.llPrice.visibleOrGone(false)
        binding.waitingCallInAccept.visibleOrGone(false)
        binding.waitingCallInHangUp.visibleOrGone(false)
        binding.tvConnecting.visibleOrGone(true)
        joinRtcChannel()
        viewModel.status = 3
    }

    /**
     * Removes any entry equal to the given message from LiveCore.customQuickMessages in place. It
     * puts the message back at the front only if its text is non-empty, so an edited message moves
     * to the top and an emptied one is deleted. Default messages always stay ahead of custom ones,
     * and only the custom list is saved as JSON under "local_quick_message".
     */
    fun saveQuickMessage(message: QuickMessage) {
        val quickMessages = LiveCore.customQuickMessages
        quickMessages.remove(message)
        // 内容为空视为删除
        if (message.messageText.length > 0) {
            quickMessages.add(0, message)
        }
        val list = LiveCore.defaultQuickMessages + quickMessages
        quickMsgAdapter.submitList(list)
        binding.quickMsgRecyclerView.isVisible = list.isNotEmpty()
        appcontext.AppContextHolder.preferences().putString("local_quick_message", quickMessages.toJson())
    }

    /**
     * Everything is set up only when the extra holds a CallInfo with a positive userId; otherwise
     * the activity finishes at once.
     */
    override fun initViews() {
        // 等待页面
        val callInfo = intent.getParcelableExtra<CallInfo>("call_info")
        // The flag is passed to initCall and makes the end of setup call connecting() straight
        // away, whatever the call type.
        val isNewCallApi = intent.getBooleanExtra("is_new_call", false)
        if (callInfo != null && callInfo.userId > 0) {
            callType = callInfo.callType
            firstPayCallInfo = Pair(
                callInfo.first_pay_call,
                Pair(callInfo.first_pay_call_during, callInfo.first_pay_call_rewards.toCoinAmount())
            )

            viewModel.initCall(callInfo, isNewCallApi)
            // The local preview and the event handler are attached before any code path joins the
            // channel.
            LiveApplication.rtcManager.setUpLocal2EventHandler(binding.videoChatLocalContainer, rtcEventHandler)

            // 随机连连看
            if (callInfo.isMatchCall) {
                // A match call shows a blurred copy of the peer's avatar plus both avatars, skips
                // the waiting container and joins RTC immediately.
                binding.userMaskAvatar.load(callInfo.userAvatar) {
                    crossfade(true)
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                    transformations(BlurTransformation(this@VideoChatActivity))
                }
                binding.userAvatar.loadNormal(callInfo.userAvatar)
                binding.anchorAvatar.loadNormal(SessionHolder.getInstance().account.avatar)
                binding.videoCallWaitingContainer.isVisible = false
                binding.videoCallContainer.isVisible = true
                binding.matchLayout.isVisible = true

                // 定义省略号
                jumpingBeans = JumpingBeans.with(binding.matchConnecting)
                    .appendJumpingDots()
                    .setLoopDuration(3000)
                    .build()
                joinRtcChannel()
            } else {
                // 主叫此时加入声网，被叫先响铃再加入声网房间
                if (callInfo.callType == CallType.CALL_OUT) {
                    joinRtcChannel()
                }

                // For per-second pricing, shown when agoraChannel starts with "c", the amount is
                // priceOff as an Int, or 0 if the conversion throws, and the unit uses
                // limitOffTime. Otherwise the amount is price per minute. For example, channel
                // "c12", priceOff "5" and limitOffTime 10 show 5 coins per 10 seconds.
                var amount = runCatching {
                    callInfo.priceOff.toInt()
                }.getOrDefault(0)
                val isSecond = callInfo.agoraChannel.startsWith("c")
                if (!isSecond) {
                    amount = callInfo.price
                }
                val noteForNew = if (isSecond) {
                    getString(R.string.video_chat_unit_seconds_format, callInfo.limitOffTime)
                } else {
                    getString(R.string.video_chat_unit_minute)
                }

                binding.tvPrice.text = getString(
                    R.string.video_chat_price_display_format,
                    amount.toCoinAmount(),
                    noteForNew
                )

                binding.ivFastCall.visibleOrGone(isSecond)

                // Per-second pricing uses 88 dp horizontal and 18 dp vertical padding; per-minute
                // pricing uses 11 dp and 6 dp.
                val w = if (isSecond) 88.dpToPx() else 11.dpToPx()
                val h = (if (isSecond) 18 else 6).dpToPx()

                binding.llPrice.setPadding(w, h, w, h)
                // Only sex 1 gets the male icon; every other value gets the female icon.
                binding.ivGender.setImageResource(if (callInfo.sex == 1) R.drawable.icon_gender_male else R.drawable.icon_gender_female)
                binding.waitingNameAge.text = "${callInfo.userName}~${callInfo.age}"

                binding.tvNew.visibleOrGone(callInfo.first_pay_call)
                // Pay levels 0 to 8 each have their own badge, and any other value falls back to
                // the level 0 badge; the background below uses the same mapping.
                binding.ivLevel.setImageResource(
                    when (callInfo.user_pay_level) {
                        0 -> R.drawable.open_call_top_lv0
                        1 -> R.drawable.open_call_top_lv1
                        2 -> R.drawable.open_call_top_lv2
                        3 -> R.drawable.open_call_top_lv3
                        4 -> R.drawable.open_call_top_lv4
                        5 -> R.drawable.open_call_top_lv5
                        6 -> R.drawable.open_call_top_lv6
                        7 -> R.drawable.open_call_top_lv7
                        8 -> R.drawable.open_call_top_lv8
                        else -> R.drawable.open_call_top_lv0
                    }
                )
                binding.ivIntimate.setImageResource(callInfo.intimacy_level.intimacyLevelIcon())
                // The intimacy badge is hidden for level 0 or below.
                binding.ivIntimate.visibleOrGone(callInfo.intimacy_level > 0)
                binding.vBg.setBackgroundResource(
                    when (callInfo.user_pay_level) {
                        0 -> R.drawable.open_call_bg_lv0
                        1 -> R.drawable.open_call_bg_lv1
                        2 -> R.drawable.open_call_bg_lv2
                        3 -> R.drawable.open_call_bg_lv3
                        4 -> R.drawable.open_call_bg_lv4
                        5 -> R.drawable.open_call_bg_lv5
                        6 -> R.drawable.open_call_bg_lv6
                        7 -> R.drawable.open_call_bg_lv7
                        8 -> R.drawable.open_call_bg_lv8
                        else -> R.drawable.open_call_bg_lv0
                    }
                )

                // The first-paid-call banner shows the reward and the required call length;
                // otherwise the banner and its pointer are hidden.
                if (callInfo.first_pay_call) {
                    binding.clNewRecord.visibleOrGone(true)
                    binding.triangle.visibleOrGone(true)
                    binding.tvNewRewardExtra.text =
                        getString(R.string.label_get_more_count, callInfo.first_pay_call_rewards.toCoinAmount())
                    binding.tvNewRewardNeedTime.text = getString(
                        R.string.label_1v1_get_new_call_reward_need_time,
                        callInfo.first_pay_call_during
                    )

                } else {
                    binding.clNewRecord.visibleOrGone(false)
                    binding.triangle.visibleOrGone(false)
                }
            }

            // 被主叫加载的头像
            binding.waitingProfile.loadNormal(callInfo.userAvatar)
            binding.ivAvatarBg.loadNormal(callInfo.userAvatar)
            // An outgoing call shows only the cancel button; an incoming call shows accept and
            // reject.
            binding.waitingCallOutHangUp.isVisible = callInfo.callType == CallType.CALL_OUT
            // 此时是被叫
            binding.waitingCallInAccept.isVisible = callInfo.callType == CallType.CALL_IN
            binding.waitingCallInHangUp.isVisible = callInfo.callType == CallType.CALL_IN
            registerClickListener()

            // The shared SVGA parser is initialized here, before any GiftEvent can ask it to
            // decode.
            SVGAParser.shareParser().init(applicationContext)

            // Subscriptions start only after the views exist, because every collector writes to
            // binding.
            launchOnLifecycle {
                viewModel.uiEvent.collect { handleUIEvent(it) }
            }
            launchOnLifecycle {
                viewModel.networkPoor.collect { binding.wifiPoorLayout.isVisible = it }
            }
            launchOnLifecycle { TimerCollector(this@VideoChatActivity).collect() }
            launchOnLifecycle { ModelStateCollector(this@VideoChatActivity).collect() }
            // Failures from loadCallConfig go to an empty handler, so setup continues without the
            // config.
            launchCatching({
                viewModel.loadCallConfig()
            }, {
            })

            // A rejection broadcast on the app event bus closes the page while this activity's
            // lifecycle is active.
            LiveDataBus.with(Any::class.java, "key_user_rejected")
                .observe(this) {
                    closePage()
                }

            // Progress, reward and new-user reward flows are built from this callInfo; each reward
            // plays its Lottie animation, which hides itself when finished.
            launchOnLifecycle {
                viewModel.longCallProgress(callInfo).collect { binding.longCallProgress.updateProgress(it.toLong()) }
            }
            launchOnLifecycle {
                viewModel.rewardEvent.collect {
                    binding.clReward.visibleOrGone(true)
                    binding.lotieRewardGet.playAnimation()
                }
            }
            launchOnLifecycle {
                viewModel.newUserReward(callInfo).collect {
                    binding.clRewardNewUser.visibleOrGone(true)
                    binding.lotieNewGet.playAnimation()
                }
            }

            // 拒绝接听
            LiveDataBus.with(Any::class.java, "match_call_rejected")
                .observe(this) {
                    closePage()
                }

            // The call-end and exit flows both route through closePage.
            launchOnLifecycle {
                viewModel.callEnd(callInfo).collect { closePage() }
            }
            launchOnLifecycle {
                viewModel.exit.collect { closePage() }
            }
            // The customer's top-up hides the insufficient-balance bar.
            launchOnLifecycle { collectInsufficientBalance(callInfo, this@VideoChatActivity) }

            // 拦截返回
            onBackPressedDispatcher.addCallback {
                // Back presses, including the close button, call hangUp with this call instead of
                // finishing directly.
                viewModel.hangUp(callInfo)
            }
            // 响应式布局刷海等等
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The root is padded by the system bar insets, and the insets are returned
                // unconsumed.
                binding.root.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }
            // callTimer starts only after every subscription is in place.
            viewModel.callTimer.start()
            binding.quickMsgRecyclerView.adapter = quickMsgAdapter
            // Defaults come before custom messages, the same order saveQuickMessage uses, and the
            // panel list is hidden when both are empty.
            val quickMessages = LiveCore.defaultQuickMessages + LiveCore.customQuickMessages
            quickMsgAdapter.submitList(quickMessages)
            binding.quickMsgRecyclerView.isVisible = quickMessages.isNotEmpty()
            if (isNewCallApi) {
                connecting()
            }
        } else {
            finish()
        }
    }

    /**
     * joinChannel returns a pair whose second value is the result code. Any non-zero code records
     * OTHERS, closes the page, shows a toast and logs the code.
     */
    fun joinRtcChannel() {
        viewModel.joinChannel().let { (_, code) ->
            if (code != 0) {
                viewModel.reportCallResult(CallResultTrack.OTHERS)
                closePage()

                toast(R.string.video_chat_join_channel_error)
                logger.e("加入声网频道失败：失败code --> $code")
            }
        }
    }

    /**
     * If the main activity is not running, it is started first so that finishing does not leave
     * the app without a screen.
     */
    /** Leaves the call screen; onDestroy then releases the call. */
    fun exitVideoChat() = closePage()

    fun closePage() {
        if (isMainActivityStarted()) {
            finish()
        } else {
            startActivity(Intent(this@VideoChatActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun isKeepScreenOn(): Boolean = true

    /**
     * Collects only the audio and camera permissions not yet granted and launches one request for
     * them; when both are granted, nothing is launched.
     */
    fun checkPermissions() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )
        val requestList = mutableListOf<String>()
        permissions.indices.forEach { i ->
            val permission = permissions[i]
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestList.add(permission)
            }
        }
        if (requestList.isNotEmpty()) {
            permissionLauncher.launch(requestList.toTypedArray())
        }
    }

    /**
     * Null or empty text shows a toast. Other text is wrapped as a CHATROOM message aimed at the
     * call's agoraChannel, and SendMessageCallback receives the view model and the text. The
     * earlier check guarantees message is non-null at the !!.
     */
    fun sendMessage(message: String?) {
        if (message.isNullOrEmpty().not()) {
            val model = viewModel
            val textMessage = TextMessage.obtain(message)
            val imMessage = Message.obtain(
                model.callInfo.agoraChannel,
                Conversation.ConversationType.CHATROOM,
                textMessage
            )
            RongIMClient.getInstance().sendMessage(imMessage, null, null, SendMessageCallback(model, message!!))
        } else {
            toast(R.string.content_is_empty)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the check, so the request launched from checkPermissions does not
        // trigger another one when the activity resumes.
        if (!permissionRequested) {
            permissionRequested = true
            checkPermissions()
        }
    }

    /**
     * Returns at once while faceDetectionEnabled is false; otherwise the scan animation is
     * cancelled on the UI thread, and any exception is logged.
     */
    fun stopFaceDetection() {
        if (!faceDetectionEnabled) {
            return
        }
        runCatching {
            runOnUiThread {
                faceScanAnimator.cancel()
            }
        }.onFailure {
            logger.e("[人脸检测信息]关闭人脸检测异常：$it")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Beauty settings are saved only when the beauty button was shown, and the same flag tells
        // end whether to keep the beauty cache. Saving happens before end so that the settings are
        // read while the effect is still active.
        val cacheBeauty = binding.beautySelect.isVisible
        if (cacheBeauty) {
            binding.faceView.saveBeauty(IVideoEffectObject.VIDEO_EFFECT_NODE_ID.BEAUTY)
        }
        LiveApplication.rtcManager.end(rtcEventHandler, cacheBeauty)
        viewModel.release()
        stopFaceDetection()
    }

    companion object {
        /** The local user's uid in RTC callbacks. */
        const val ZERO_VALUE = 0
    }
}
