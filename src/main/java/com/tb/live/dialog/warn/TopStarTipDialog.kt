/*
 * Shows one of two tip dialogs, a "keep working" tip or a "you are top star" tip, with the layout
 * chosen in the constructor from mode. In onCreate the matching branch casts the binding to that
 * layout's type, so both when blocks must pick the same binding for each mode. Any unknown mode
 * uses the keep-working layout in both places. Only the top-star branch anchors the dialog to the
 * bottom of the screen and writes a preference flag. Each branch dismisses the dialog through its
 * close icon.
 */
package com.tb.live.dialog.warn

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.tb.live.databinding.DialogKeepWorkingBinding
import com.tb.live.databinding.DialogYouAreTopstarBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.AppUtils
import appcontext.AppContextHolder

class TopStarTipDialog(
    activity: Activity,
    private val mode: Int
) : BaseBindingDialog<ViewBinding>(
    activity, when (mode) {
        MODE_KEEP_WORK -> DialogKeepWorkingBinding::inflate
        MODE_YOU_ARE_TOP_STAR -> DialogYouAreTopstarBinding::inflate
        else -> DialogKeepWorkingBinding::inflate
    }
) {

    // super.onCreate runs first in every branch, before the window or the binding is used.
    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            MODE_KEEP_WORK -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    it.setGravity(Gravity.CENTER)
                }
                AppUtils.setSafeClick((binding as DialogKeepWorkingBinding).ivClose) {
                    dismiss()
                }
            }

            MODE_YOU_ARE_TOP_STAR -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    // This variant sits at the bottom edge, while the others are centered.
                    it.setGravity(Gravity.BOTTOM)
                }

                AppUtils.setSafeClick((binding as DialogYouAreTopstarBinding).ivClose) {
                    dismiss()
                }

                // Remember that the tip has been shown
                AppContextHolder.prefs().putInt("show_your_top_star_tip_2", 1)
            }

            else -> {
                // This branch repeats MODE_KEEP_WORK, matching the constructor's fallback to
                // DialogKeepWorkingBinding.
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    it.setGravity(Gravity.CENTER)
                }

                AppUtils.setSafeClick((binding as DialogKeepWorkingBinding).ivClose) {
                    dismiss()
                }

            }
        }

    }

    // Values outside these two constants are treated as MODE_KEEP_WORK.
    companion object {
        const val MODE_KEEP_WORK = 0
        const val MODE_YOU_ARE_TOP_STAR = 1
    }
}
