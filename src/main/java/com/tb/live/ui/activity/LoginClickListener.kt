/*
 * Click handler for LoginActivity, chosen by kind. Kind 0 runs login(false) through the runRequest
 * extension and passes a successful API result to onLoginResult. Any other kind closes the
 * activity.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.ext.runRequest

class LoginClickListener(private val activity: LoginActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = activity
        when (kind) {
            0 -> {
                activity.runRequest(
                    request = { activity.login(false) },
                    onApiSuccess = { /* login() itself opens the next screen */ }
                )
            }

            else -> {
                activity.finish()
            }
        }
    }
}
