/*
 * Receives the nickname check of the registration screen (VerifyNameManger reports true when the
 * name is already taken) and shows or hides the name tip on the main thread.
 */
package com.tb.live.ui.activity

import android.view.View

class NameVerifyCallback(private val activity: RegisterActivity, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(taken: Boolean) {
        activity.runOnUiThread {
            activity.binding.registerNameTips.visibility = if (taken) View.VISIBLE else View.GONE
        }
    }
}
