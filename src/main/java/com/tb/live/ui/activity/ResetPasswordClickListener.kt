/*
 * Handles reset password screen clicks: mode 0 closes the screen, and any other mode sends the
 * trimmed password to the view model and then clears the field.
 */
package com.tb.live.ui.activity

import android.view.View

/**
 * 重置密码页点击监听器
 */
class ResetPasswordClickListener(
    private val activity: ResetPasswordActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                val password = activity.binding.etPassword.text.toString().trim()
                activity.viewModel.resetPassword(password, "")
                // The field is cleared only after its value has been read, so the request is
                // unaffected; empty input is still sent to the view model.
                activity.binding.etPassword.text.clear()
            }
        }
    }
}
