/*
 * Bottom-aligned dialog that shows an account's traffic level badge, level, exposure text and lock
 * reason, plus a countdown when the lock is temporary. onCreate resolves UI info and lock state
 * through TrafficLevelUiHelper, starts a CountDownHelper over the remaining server time, and wires
 * OK to DialogActionHandler kind 7. dismiss cancels the timer.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.tb.live.R
import com.tb.live.databinding.DialogTrafficLevelLockBinding
import com.tb.live.db.model.Account
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.utils.TrafficLevelUiHelper
import java.util.concurrent.TimeUnit
import kotlin.math.max

class TrafficLevelLockDialog(
    private val activity: FragmentActivity,
    private val account: Account,
    private val onConfirm: (() -> Unit)?,
) : BaseBindingDialog<DialogTrafficLevelLockBinding>(activity, DialogTrafficLevelLockBinding::inflate) {
    private var countDownTimer: CountDownTimer? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside apply the receiver is Window, which has no setCancelable, so these calls go to
        // the dialog and re-enable cancelling that BaseBindingDialog turned off.
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        
        val uiInfo = TrafficLevelUiHelper.resolveUiInfo(account)
        val lockState = TrafficLevelUiHelper.resolveLockState(account)
        val binding = this.binding as DialogTrafficLevelLockBinding
        binding.ivBadge.setImageResource(uiInfo.badgeRes)
        binding.tvLevel.text = activity.getString(R.string.traffic_level_level_format, uiInfo.level)
        binding.tvLevel.setTextColor(activity.getColor(uiInfo.themeColorRes))
        binding.tvExposure.text = "(${uiInfo.exposureText})"
        // A null lock reason is formatted as an empty string before the HTML is parsed.
        binding.tvWarn.text = HtmlCompat.fromHtml(
            activity.getString(
                R.string.traffic_level_warn,
                account.lockLevelReasonText ?: ""
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        when (lockState) {
            TrafficLevelLockState.None, TrafficLevelLockState.Permanent -> {
                binding.tvCountdown.isVisible = false
            }

            is TrafficLevelLockState.Temporary -> {
                binding.tvCountdown.isVisible = true
                val endTime = lockState.endTimeMillis
                countDownTimer?.cancel()
                // Fills the countdown text right away instead of waiting for a timer tick.
                updateCountdown(endTime)
                // Clamped at zero, so an end time already past gives a 0 ms timer.
                val remain = max(0L, endTime - SeverTimeManager.getSeverTime())
                countDownTimer = CountDownHelper(remain, this, endTime).start()
            }
        }

        binding.tvOk.setSafeClick(DialogActionHandler(this, 7))
        // Runs once when the dialog is created, not when OK is tapped.
        onConfirm?.invoke()
    }

    /**
     * Seconds are dropped: 90,061,000 ms left gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute.
     */
    fun updateCountdown(endTime: Long) {
        val remain = max(0L, endTime - SeverTimeManager.getSeverTime())
        val totalMillis = remain
        val days = TimeUnit.MILLISECONDS.toDays(totalMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(totalMillis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMillis) % 60
        (binding as DialogTrafficLevelLockBinding).tvCountdown.text =
            activity.getString(R.string.traffic_level_lock_countdown_format, days, hours, minutes)
    }

    /**
     * Cancel also passes through dismiss, so the timer stops however the dialog closes.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }
}
