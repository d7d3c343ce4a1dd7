/*
 * Action object handed to the views and dialogs of two screens, chosen by kind: 1 (the chat price
 * screen) asks the view model for the price info, which opens the price dialog; any other kind
 * (the settings screen) unbinds the Google account, also through unBind from the unbind dialog.
 */
package com.tb.live.ui.activity

import androidx.appcompat.app.AppCompatActivity

class ActivityDelegateFactory(
    private val activity: AppCompatActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (activity as ChatPriceSettingActivity).viewModel.getPriceInfo()
            else -> unBind()
        }
    }

    /** Unbinds the Google account (bind code 2, no token). */
    fun unBind() {
        (activity as SettingActivity).viewModel.handleGoogleEmail(2, "")
    }
}
