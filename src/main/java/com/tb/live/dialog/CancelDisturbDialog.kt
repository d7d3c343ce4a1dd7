/*
 * Shows a full-width, centered, dismissible dialog whose warning text has one phrase highlighted
 * in place. Window setup runs after super.onCreate, and the binding is then filled and the cancel
 * button wired.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tb.live.R
import com.tb.live.databinding.DialogCancelDisturbBinding
import com.tb.live.ext.setSafeClick

class CancelDisturbDialog(activity: FragmentActivity) :
    BaseBindingDialog<DialogCancelDisturbBinding>(activity, DisturbCancelDialog1) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // Width fills the screen while height wraps the content, and the window's default
            // background is swapped for a transparent one.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Window has no setCancelable, so these two calls resolve to the enclosing dialog:
            // back press and outside taps both dismiss it.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        // highlight the target phrase inside the warning text
        val target = context.resources.getString(R.string.label_cancel_disturb_target)
        val source = context.resources.getString(R.string.label_cancel_disturb)
        // indexOf gives -1 when the phrase is absent, and the span is then skipped so the plain
        // text still shows.
        val start = source.indexOf(target)
        val style = SpannableStringBuilder(source)
        if (start >= 0) {
            // With the target at index 10 and length 4, characters 10 to 13 get the background
            // color.
            style.setSpan(
                BackgroundColorSpan(Color.parseColor("#FCC9FF")),
                start,
                start+target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvWarn.text = style
        binding.tvCancel.setSafeClick(DialogActionHandler(this, 2))
    }
}
