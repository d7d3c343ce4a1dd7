/*
 * The long-online dialog's countdown to the next server day: each second it shows the time left
 * (HH:MM:SS) and it closes the dialog when the day turns.
 */
package online

import android.os.CountDownTimer
import com.tb.live.dialog.online.OnlineTimeLongDialog
import com.tb.live.ext.TimeFormatter

class OnlineCountDownTimer(
    millisInFuture: Long,
    private val dialog: OnlineTimeLongDialog
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        dialog.binding.tvTime.text = TimeFormatter.formatClock(millisUntilFinished)
    }

    override fun onFinish() {
        dialog.dismiss()
    }
}
