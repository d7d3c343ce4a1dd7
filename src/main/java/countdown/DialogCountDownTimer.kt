/*
 * A dialog's one-second countdown, kind picking the dialog: 1 is the temporary-ban prompt, whose
 * button shows the time left and reads "close" once it ends; 2 is the H5 user guide, whose OK
 * button shows the seconds left and is enabled once they are over.
 */
package countdown

import android.os.CountDownTimer
import com.tb.live.R
import com.tb.live.databinding.DialogBannedBinding
import com.tb.live.databinding.DialogH5UserGuideV2Binding
import com.tb.live.dialog.H5UserGuideDialog
import com.tb.live.dialog.PromptDialog
import com.tb.live.ext.TimeFormatter

class DialogCountDownTimer(
    private val owner: Any,
    millisInFuture: Long,
    private val kind: Int
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            1 -> {
                val dialog = owner as PromptDialog
                (dialog.binding as DialogBannedBinding).bannedBtn.text = TimeFormatter.formatClock(millisUntilFinished)
            }
            else -> {
                val dialog = owner as H5UserGuideDialog
                val context = dialog.context
                (dialog.binding as DialogH5UserGuideV2Binding).btn.text = context.getString(
                    R.string.dialog_h5_guide_countdown_button,
                    context.getString(R.string.ok),
                    millisUntilFinished / 1000 + 1
                )
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            1 -> {
                val dialog = owner as PromptDialog
                (dialog.binding as DialogBannedBinding).bannedBtn.text = dialog.context.getString(R.string.close)
            }
            else -> {
                val dialog = owner as H5UserGuideDialog
                val btn = (dialog.binding as DialogH5UserGuideV2Binding).btn
                btn.text = dialog.context.getString(R.string.ok)
                btn.isEnabled = true
            }
        }
    }
}
