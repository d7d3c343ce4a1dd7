/*
 * Shows a warning tip whose text is chosen from the call-status manager's check-tips flags and
 * rendered as HTML. The choice is a snapshot taken in update, which init calls once, so callers
 * must call update again after those flags change.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.ViewModifyVideoDurationTipsBinding
import com.tb.live.utils.CheckTipsHelper

class ModifyVideoDurationTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewModifyVideoDurationTipsBinding =
        ViewModifyVideoDurationTipsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        update()
    }

    fun update() {
        binding.tips.waringGo.visibility = View.GONE

        val callStatusManager = LiveApplication.callStatusManager
        val text =
            if (callStatusManager.checkTips?.tips == true) {
                when (callStatusManager.checkTips?.hide) {
                    false -> CheckTipsHelper.obtainHideFalseText()
                    true -> context.getString(R.string.video_hide_true_tips)
                    else -> context.getString(R.string.video_duration_tips)
                }
            } else {
                context.getString(R.string.video_duration_tips)
            }

        binding.tips.waringText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
