/*
 * Shows a single warning by inserting message into a string resource, rendering the result as HTML
 * in a full-width, centered, cancelable dialog that the close icon dismisses.
 */
package com.tb.live.dialog.warn

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.tb.live.R
import com.tb.live.databinding.DialogWarningBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.AppUtils

class SimpleWarnDialog(
    private val activity: Activity,
    private val message: String
) : BaseBindingDialog<DialogWarningBinding>(activity, DialogWarningBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setGravity(Gravity.CENTER)
        }
        // The format string takes one placeholder, and because the text is parsed as HTML
        // afterwards, markup inside message is rendered rather than shown literally.
        val title = String.format(
            activity.getString(R.string.label_warn_dialog),
            message
        )
        binding.tvWarn.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        AppUtils.setSafeClick(binding.ivClose) {
            dismiss()
        }
    }
}
