package com.tb.live.dialog

import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.tb.live.R
import com.tb.live.databinding.DialogCallBackBinding
import com.tb.live.ext.launchActivity
import com.tb.live.repo.AccountRepository
import com.tb.live.repo.UserRepoCalls
import com.tb.live.ui.activity.BaseActivityV2
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.ActivityManager
import com.tencent.mmkv.MMKV
import error.report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livebus.CallFlowHolder

class CallBackDialog : BaseBindingDialog<DialogCallBackBinding>(DialogCallBackBinding::inflate) {
    override fun initView() {
        binding.tvUserName.text = callEvent.user_name
        binding.ivUserAvatar.load(callEvent.user_avatar) { transformations(CircleCropTransformation()) }
        binding.ivCallBack.setOnClickListener { callVideo() }

        // 开启倒计时取消
        lifecycleScope.launch(Dispatchers.IO) {
            // Each second shows the current value, then decrements; on reaching 0 it dismisses
            // without showing 0. Starting from 3, the user sees 3, 2, 1, then the dialog closes.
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

        // 监听取消状态
        lifecycleScope.launch(Dispatchers.IO) {
            // Collects until the dialog's lifecycle scope ends; only CALL_CANCEL closes the
            // dialog, and other codes are ignored.
            CallFlowHolder.callFlow.collect {
                when (it.code) {
                    CALL_CANCEL -> {
                        withContext(Dispatchers.Main) {    //关闭回拨弹窗
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * 回拨
     */
    private fun callVideo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val currentActivity = ActivityManager.currentActivity ?: return@launch
            // Loading view needs BaseActivityV2, so on any other activity the tap does nothing.
            if (currentActivity !is BaseActivityV2) return@launch
            kotlin.runCatching {
                withContext(Dispatchers.Main) { currentActivity.toggleLoadingView(true) }
                val account = kotlin.collections.A.j().a
                // The remote update runs first; if it throws, the local account and MMKV flag stay
                // unchanged and the failure branch hides the loading view.
                if (account.notDisturb) {
                    AccountRepository.updateNotDisturb(false)
                    account.copy(notDisturb = false).let { AccountRepository.update(it) }
                    MMKV.defaultMMKV().encode("key_disturb_value", false)  //拨打视频关闭免打扰
                }
                val callRsp = UserRepoCalls.callOutUser(callEvent.user_uid)
                withContext(Dispatchers.Main) {  //跳转到拨打页面
                    activity.launchActivity(VideoChatActivity::class.java) {
                        putExtra(CALL_OUT, callRsp)
                    }
                    // Loading stays visible until the call page has been launched.
                    currentActivity.toggleLoadingView(false)
                }
            }.onFailure {
                withContext(Dispatchers.Main) { currentActivity.toggleLoadingView(false) }
                it.report()
            }
        }
    }

    private var stateCode = COUNTDOWN_TIME
}
