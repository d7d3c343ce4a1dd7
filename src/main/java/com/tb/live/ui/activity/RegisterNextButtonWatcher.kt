/*
 * Watches registration text input and, after each edit, passes the new text and the next button to
 * RegisterActivity.updateNextButton. Both mode branches make the same call, so mode does not
 * change the result.
 */
package com.tb.live.ui.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * 注册按钮文本监听器
 */
class RegisterNextButtonWatcher(
    private val activity: RegisterActivity,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Ignore
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> RegisterActivity.updateNextState(activity.binding.registerOneNext, s)
            else -> RegisterActivity.updateNextState(activity.binding.registerOneNext, s)
        }
    }
}
