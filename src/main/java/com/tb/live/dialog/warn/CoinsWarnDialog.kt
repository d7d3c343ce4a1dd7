/*
 * Shows a full-width, centered dialog that reports coins added, coins deducted or a traffic limit.
 * The layout is chosen once in the constructor from mode, and onCreate takes the matching branch
 * and casts the shared binding to that same type. Both when blocks must stay in step, or a cast
 * fails at runtime. Each branch calls super.onCreate before it touches the window or the binding,
 * then fills in the text and wires the close views to dismiss.
 */
package com.tb.live.dialog.warn

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding

import com.tb.live.R
import com.tb.live.AccountContext
import com.tb.live.databinding.DialogAddCoinBinding
import com.tb.live.databinding.DialogDelCoinBinding
import com.tb.live.databinding.DialogTrafficLimitBinding
import com.tb.live.dialog.BaseBindingDialog
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setVisibleOrGone

/**
 * The coins value is a String that is usually numeric, and mode should be one of the companion
 * constants; any other value is handled as an add-coin dialog.
 */
class CoinsWarnDialog(
    private val activity: Activity,
    private val message: String,
    private val coins: String,
    private val mode: Int
) :
    BaseBindingDialog<ViewBinding>(
        activity, when (mode) {
            /**
             * Any value other than MODE_DEL_COINS or MODE_TRAFFIC_LIMIT inflates the add-coin
             * layout, which matches the else branch in onCreate.
             */
            MODE_DEL_COINS -> DialogDelCoinBinding::inflate
            MODE_TRAFFIC_LIMIT -> DialogTrafficLimitBinding::inflate
            else -> DialogAddCoinBinding::inflate
        }
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            MODE_DEL_COINS -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    // Full width and wrap height, with a fully transparent window background, so
                    // only the layout's own drawing is visible around the content.
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    it.setGravity(Gravity.CENTER)
                }
                // Falls back to the raw text when coins is not a number
                val displayCoin = runCatching { AppUtils.applyCoinRatio(coins.toInt()).toString() }.getOrElse { coins }
                // The resource's first placeholder receives the coin text and the second receives
                // message, and the result is parsed as HTML. For example, coins "abc" makes toInt
                // throw, so the fallback keeps "abc" and the title reads "-abc".
                val title = String.format(
                    activity.getString(R.string.label_deducted_coin_dialog),
                    displayCoin,
                    message
                )

                (binding as DialogDelCoinBinding).tvWarn.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                (binding as DialogDelCoinBinding).tvTitle.text = "-$displayCoin"

                // Tapping the close icon only dismisses the dialog; cancel-on-outside-touch is
                // also enabled above.
                AppUtils.setSafeClick((binding as DialogDelCoinBinding).ivClose) {
                    dismiss()
                }
            }

            MODE_TRAFFIC_LIMIT -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    it.setGravity(Gravity.CENTER)
                }
                // Only the literal lowercase tags are rewritten, so "Limit <b>5 GB</b>" becomes
                // "Limit <font color=\"#FEA800\"><b>5 GB</b></font>", while "<B>" or a tag with
                // attributes stays as written.
                val htmlContent = message.replace("<b>", "<font color=\"#FEA800\"><b>")
                    .replace("</b>", "</b></font>")
                (binding as DialogTrafficLimitBinding).tvWarn.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The ID row keeps its layout default visibility unless there is an account
                // instance with a non-empty uid.
                val currentAccount = AccountContext.instance?.account
                if (currentAccount != null) {
                    val id = currentAccount.uid
                    if (!id.isNullOrEmpty()) {
                        (binding as DialogTrafficLimitBinding).tvId.text = context.getString(R.string.your_id, id)
                        (binding as DialogTrafficLimitBinding).tvId.setVisibleOrGone(true)
                    }
                }

                AppUtils.setSafeClick((binding as DialogTrafficLimitBinding).ivClose) {
                    dismiss()
                }

                // The ID text and the llWhatApp view have no action here beyond dismissing the
                // dialog.
                AppUtils.setSafeClick((binding as DialogTrafficLimitBinding).tvId) {
                    dismiss()
                }

                AppUtils.setSafeClick((binding as DialogTrafficLimitBinding).llWhatApp) {
                    dismiss()
                }
            }

            else -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(0x00000000))
                    it.setGravity(Gravity.CENTER)
                }
                // Falls back to the raw text when coins is not a number
                val displayCoin = runCatching { AppUtils.applyCoinRatio(coins.toInt()).toString() }.getOrElse { coins }
                val title = String.format(
                    activity.getString(R.string.label_get_coin_dialog),
                    displayCoin,
                    message
                )

                (binding as DialogAddCoinBinding).tvWarn.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                (binding as DialogAddCoinBinding).tvTitle.text = "+$displayCoin"
                AppUtils.setSafeClick((binding as DialogAddCoinBinding).ivClose) {
                    dismiss()
                }
            }
        }
    }

    // MODE_ADD_COINS is never tested directly, because it works as the fallback value in both when
    // blocks.
    companion object {
        const val MODE_ADD_COINS = 0
        const val MODE_DEL_COINS = 1
        const val MODE_TRAFFIC_LIMIT = 2
    }
}
