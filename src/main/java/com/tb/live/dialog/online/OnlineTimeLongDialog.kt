/*
 * Shows that today's online time is used up and starts a countdown to the next day boundary of the
 * server clock. The timer is kept in a field so that dismiss can cancel it, and any earlier timer
 * is cancelled before a new one starts.
 */
package com.tb.live.dialog.online

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.databinding.DialogOnlineToLongBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.SeverTimeManager
import online.OnlineCountDownTimer

/**
 * 今日限制时间已用完
 */
class OnlineTimeLongDialog(
    private val activity: Activity,
    private val onlineTime: Long,
) : BaseBindingDialog<DialogOnlineToLongBinding>(activity, DialogOnlineToLongBinding::inflate) {

    private var countDownTimer: OnlineCountDownTimer? = null

    /**
     * Cancel and outside taps also end in dismiss, so the timer stops whenever the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
        }
        binding.tv1.text = HtmlCompat.fromHtml(String.format(activity.getString(R.string.label_online_long_1), onlineTime), 0)
        countDownTimer?.cancel()
        // Time left until the next server-time day boundary
        val f = SeverTimeManager.getSeverTime()
        val d =  f / (1000 * 60 * 60 * 24) +1
        // Long division gives today's day index and adding 1 gives the next one. For f =
        // 90,000,000 ms, d = 2 and remainTime = 172,800,000 − 90,000,000 = 82,800,000 ms. A time
        // exactly on a boundary yields a full day.
        val remainTime = d * 1000 * 60 * 60 * 24 - f
        countDownTimer = OnlineCountDownTimer(remainTime, this)
        countDownTimer?.start()

        binding.tvIKnow.setSafeClick {
            dismiss()
        }
        binding.ivClose.setSafeClick {
            dismiss()
        }
    }


}
