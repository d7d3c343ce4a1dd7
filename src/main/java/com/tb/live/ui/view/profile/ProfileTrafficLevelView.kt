/*
 * Shows the account's traffic level in its theme colour and, while the level is under a temporary
 * lock, a lock tag with a days/hours/minutes countdown to the lock's end, measured against server
 * time. bind resolves both the display info and the lock state from the Account, stores that state
 * for the root click listener and, for a temporary lock, starts a CountDownTimer that rewrites the
 * countdown once a minute. The "new" badge appears only while the lock dialog is unread. The timer
 * is stopped on rebinding to a non-temporary state, on restarting and on detach.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.databinding.ViewProfileTrafficLevelBinding
import com.tb.live.db.model.Account
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.utils.TrafficLevelUiHelper
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ProfileTrafficLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileTrafficLevelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private var timer: CountDownTimer? = null
    /**
     * Taps pass this value to onEntryClick, so it is None until the first bind and then whatever
     * the latest bind resolved.
     */
    private var currentState: TrafficLevelLockState = TrafficLevelLockState.None

    var onEntryClick: ((TrafficLevelLockState) -> Unit)? = null

    init {
        binding.root.setSafeClick { onEntryClick?.invoke(currentState) }
    }

    fun bind(account: Account, hasReadLockDialog: Boolean) {
        val uiInfo = TrafficLevelUiHelper.resolveUiInfo(account)
        val nextState = TrafficLevelUiHelper.resolveLockState(account)
        // Stored before the views change so that a tap always reports the state now on screen.
        currentState = nextState
        binding.tvLevelValue.text = uiInfo.level
        binding.tvLevelValue.setTextColor(context.getColor(uiInfo.themeColorRes))

        when (nextState) {
            TrafficLevelLockState.None -> {
                timer?.cancel()
                timer = null
                binding.lockTagLayout.isVisible = false
                binding.tvCountdown.isVisible = false
                binding.tvNew.isVisible = false
                binding.newOverlayLayout.isVisible = false
            }

            TrafficLevelLockState.Permanent -> {
                timer?.cancel()
                timer = null
                binding.lockTagLayout.isVisible = false
                binding.tvCountdown.isVisible = false
                binding.tvNew.isVisible = false
                binding.newOverlayLayout.isVisible = false
            }

            is TrafficLevelLockState.Temporary -> {
                binding.lockTagLayout.isVisible = true
                binding.tvCountdown.isVisible = true
                val shouldShowNew = !hasReadLockDialog
                binding.newOverlayLayout.isVisible = shouldShowNew
                binding.tvNew.isVisible = shouldShowNew
                binding.tvCountdown.setBackgroundResource(R.drawable.bg_traffic_level_lock_countdown_single)
                // End padding is 50dp while the New badge shows and 10dp otherwise; the other
                // three sides keep their values.
                binding.tvCountdown.setPaddingRelative(10.intDpToPx(), binding.tvCountdown.paddingTop, if (shouldShowNew) 50.intDpToPx() else 10.intDpToPx(), binding.tvCountdown.paddingBottom)
                // Each rebind with a temporary lock restarts the countdown from the new end time.
                startTimer(nextState.endTimeMillis)
            }
        }
    }

    private fun startTimer(endTimeMillis: Long) {
        // Cancels any earlier timer so two timers never write the same text.
        stopTimer()
        // Writes the text at once, so the label is right before the timer's first callback.
        updateCountdown(endTimeMillis)
        // An end time already past gives zero, so the timer finishes at once and onFinish shows
        // all zeros.
        val remaining = max(0L, endTimeMillis - SeverTimeManager.getSeverTime())
        // Refresh the countdown text once per minute
        timer = object : CountDownTimer(remaining, 60_000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(endTimeMillis)
            }

            override fun onFinish() {
                updateCountdown(endTimeMillis)
            }
        }.start()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun updateCountdown(endTimeMillis: Long) {
        // Clamped at zero, so an expired lock shows 0 days, 0 hours, 0 minutes rather than
        // negative values.
        val remainMillis = max(0L, endTimeMillis - SeverTimeManager.getSeverTime())
        val days = TimeUnit.MILLISECONDS.toDays(remainMillis)
        // Hours and minutes are remainders because days carry the rest: 90,061,000 ms gives 1 day,
        // 1 hour, 1 minute.
        val hours = TimeUnit.MILLISECONDS.toHours(remainMillis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainMillis) % 60
        binding.tvCountdown.text = context.getString(
            R.string.traffic_level_lock_countdown_format,
            days,
            hours,
            minutes,
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the countdown stays frozen until bind runs again with a temporary lock.
        stopTimer()
    }
}
