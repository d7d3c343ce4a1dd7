package com.tb.live.dialog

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
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setSafeClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Bottom sheet showing a past call's user and duration, with chat, video and bill actions.
 */
class CallBackDialog(
    val callEvent: CallBackEvent,
    val activity: Activity,
) : BaseBindingDialog(activity, CallBackDialogInflater) {
    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the other.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        const val INITIAL_STATE = 0
    }
    var stateCode: Int = 8

    /**
     * Cancelling the scope after super.dismiss stops the jobs started in onCreate, so none outlive
     * the dialog.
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
        // The default avatar shows while loading and when the load fails.
        binding.avatar.load(callEvent.avatar) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
        }
        scope.safeLaunchInScope(CallBackDialogInitView2(this@CallBackDialog))
        scope.safeLaunchInScope(CallBackDialogInitView3(this@CallBackDialog))
        binding.tvIM.setSafeClick(CallBackClickListener(this, 1))
        binding.tvVideo.setSafeClick(CallBackClickListener(this, 0))
        binding.tvDiaDetails.setSafeClick(CallBackClickListener(this, 2))
    }
}
