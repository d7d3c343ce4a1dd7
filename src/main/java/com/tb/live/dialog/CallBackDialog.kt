/*
 * Shows a bottom sheet offering to call back a user, filled from a CallBackEvent with nickname,
 * call length and avatar. All coroutine work runs in one scope owned by the dialog, and dismiss
 * cancels that scope, so the countdown, the call-event watcher and any pending call-out stop as
 * soon as the dialog closes. countDown closes the dialog when its seconds run out, and watchCancel
 * closes it when a call event arrives. callVideo turns off do-not-disturb when it is set, requests
 * the call-out and opens VideoChatActivity with the answer.
 */
package com.tb.live.dialog

import app.profile.ProfileClickListener
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import coil.load
import com.tb.live.R
import com.tb.live.bean.CallBackEvent
import com.tb.live.databinding.DialogCallBackBinding
import com.tb.live.ext.launchActivity
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepo
import com.tb.live.ui.activity.BaseActivityV2
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.ActivityManager
import com.tencent.mmkv.MMKV
import app.error.report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import livebus.CallFlowHolder

class CallBackDialog(
    val callEvent: CallBackEvent,
    val activity: Activity,
) : BaseBindingDialog<DialogCallBackBinding>(activity, DialogCallBackBinding::inflate) {
    /**
     * Main dispatcher plus SupervisorJob, so one failed child coroutine does not cancel its
     * siblings; cancelled only in dismiss.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        const val INITIAL_STATE = 0

        /** Intent extra under which the call-out answer reaches VideoChatActivity. */
        const val CALL_OUT = "call_info"
    }
    /**
     * Seconds left before the dialog closes itself; countDown decrements it in place.
     */
    var stateCode: Int = 8

    /**
     * Cancelling after super.dismiss ends every coroutine started in scope, including the one
     * calling dismiss from countDown or watchCancel.
     */
    override fun dismiss() {
        super.dismiss()
        scope.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
        val binding = binding as DialogCallBackBinding
        binding.tvName.text = callEvent.nickname
        binding.tvCallTime.text = context.getString(R.string.call_time, callEvent.duration)
        binding.avatar.load(callEvent.avatar) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
        // Both jobs run in the dialog's scope, so they die with it.
        scope.safeLaunchInScope(CallBackDialogInitView2(this@CallBackDialog))
        scope.safeLaunchInScope(CallBackDialogInitView3(this@CallBackDialog))
        binding.tvIM.setSafeClick(CallBackClickListener(this, 1))
        binding.tvVideo.setSafeClick(CallBackClickListener(this, 0))
        binding.tvDiaDetails.setSafeClick(CallBackClickListener(this, 2))
    }

    /**
     * 开启倒计时取消
     */
    suspend fun countDown() {
        // From 8 the label shows 8 down to 1, one per second; after the eighth delay stateCode
        // reaches 0, the dialog closes and 0 is never shown.
        while (stateCode >= 0) {
            withContext(Dispatchers.Main) {
                binding.tvCountDown.text =
                    context.getString(R.string.video_chat_seconds_format, stateCode.toString())
            }
            delay(1000)
            stateCode -= 1
            if (stateCode == 0) {
                withContext(Dispatchers.Main) {    //关闭回拨弹窗
                    dismiss()
                }
                break
            }
        }
    }

    /**
     * 监听取消状态
     */
    suspend fun watchCancel() {
        // Collects until the dialog's scope ends. The bus carries no separate cancel code, so
        // any call event (a call starting or ending elsewhere) makes the offer stale and closes it.
        CallFlowHolder.callFlow.collect {
            withContext(Dispatchers.Main) {    //关闭回拨弹窗
                dismiss()
            }
        }
    }

    /**
     * 回拨
     */
    suspend fun callVideo() {
        // Without a BaseActivityV2 in front there is no loading indicator to drive, so the
        // call-back is silently skipped.
        val currentActivity = ActivityManager.currentActivity ?: return
        if (currentActivity !is BaseActivityV2) return
        kotlin.runCatching {
            withContext(Dispatchers.Main) { currentActivity.setLoadingVisible(true) }
            val account = session.SessionHolder.current().account
            // Do-not-disturb is cleared on the server, in the stored account and in MMKV before
            // calling out, so all three agree.
            if (account.notDisturb) {
                AccountRepository.updateNotDisturb(false)
                account.copy(notDisturb = false).let { AccountRepository.update(it) }
                MMKV.defaultMMKV().encode("key_disturb_value", false)  //拨打视频关闭免打扰
            }
            // The returned answer is handed on to the VideoChatActivity launch below.
            val callRsp = UserRepo.callOut(callEvent.user_uid)
            withContext(Dispatchers.Main) {  //跳转到拨打页面
                activity.launchActivity(VideoChatActivity::class.java) {
                    ProfileClickListener(12, this@CallBackDialog, callRsp).invoke(this)
                }
                currentActivity.setLoadingVisible(false)
            }
        }.onFailure {
            // Any failure, including the do-not-disturb update or callOut, hides the loading
            // indicator, skips the launch and is reported.
            withContext(Dispatchers.Main) { currentActivity.setLoadingVisible(false) }
            it.report()
        }
    }
}
