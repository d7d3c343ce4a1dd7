/*
 * Shows a level-lock notice. The view stays hidden until bind turns a level key into a letter
 * grade, fills in the message and builds a sentence whose middle word is an underlined link in the
 * theme colour. Tapping that link calls openTrafficLevel, which reads the current account and
 * either opens TrafficLevelActivity or, when the account is locked, shows TrafficLevelLockDialog.
 */
package com.tb.live.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.method.LinkMovementMethodCompat
import com.tb.live.AccountContext
import com.tb.live.R
import com.tb.live.databinding.ViewHomeLockBinding
import com.tb.live.dialog.TrafficLevelLockDialog
import com.tb.live.ext.setVisible
import com.tb.live.ui.activity.TrafficLevelActivity
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.utils.TrafficLevelUiHelper

class HomeLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true puts the layout's views directly inside this FrameLayout.
     */
    private val binding = ViewHomeLockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The view starts hidden, and only bind makes it visible.
        setVisible(false)
    }

    fun bind(levelParam: String) {
        // Keys new, lv2 and lv3 map to A, and lv4_5 and lv6_8 map to S. Any other key also falls
        // back to A.
        val levelText = when (levelParam) {
            "new", "lv2", "lv3" -> "A"
            "lv4_5", "lv6_8" -> "S"
            else -> "A"
        }
        binding.tvLockMessage.text = context.getString(R.string.home_level_lock_message, levelText)

        val prefix = context.getString(R.string.home_level_lock_traffic_prefix)
        val link = context.getString(R.string.home_level_lock_traffic_link)
        val suffix = context.getString(R.string.home_level_lock_traffic_suffix)
        val fullText = "$prefix $link $suffix"
        val spannable = SpannableString(fullText)
        // The link starts one character after the prefix because of the joining space. For
        // example, a 5-character prefix and a 4-character link give the range 6 to 10, with 10
        // excluded.
        val start = prefix.length + 1
        val end = start + link.length
        spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.theme_color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTrafficLevel()
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTrafficLevel.text = spannable
        // Without a link movement method the ClickableSpan gets no taps. A highlight colour of 0
        // stops the pressed link from drawing a background.
        binding.tvTrafficLevel.movementMethod = LinkMovementMethodCompat.getInstance()
        binding.tvTrafficLevel.highlightColor = 0
        setVisible(true)
    }

    private fun openTrafficLevel() {
        // When no account is signed in, the tap does nothing.
        val account = AccountContext.instance?.account ?: return
        val lockState = TrafficLevelUiHelper.resolveLockState(account)
        // None opens the activity directly. Both lock kinds show the dialog instead, and nothing
        // is shown if the view's context is not an Activity.
        when (lockState) {
            TrafficLevelLockState.None -> {
                context.startActivity(Intent(context, TrafficLevelActivity::class.java))
            }
            is TrafficLevelLockState.Permanent,
            is TrafficLevelLockState.Temporary -> {
                (context as? androidx.fragment.app.FragmentActivity)?.let { activity ->
                    TrafficLevelLockDialog(activity, account, null).show()
                }
            }
        }
    }

}
