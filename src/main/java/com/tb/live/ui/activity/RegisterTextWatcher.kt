/*
 * Watches the registration input and, after every edit, passes the current text and the
 * registerOneNext button to RegisterActivity.updateNextState; both mode branches make the same
 * call, so mode does not change behavior.
 */
package com.tb.live.ui.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * RegisterActivity - 文本输入监听器
 *
 * 根据输入内容更新下一步按钮状态。
 */
class RegisterTextWatcher(private val activity: RegisterActivity, private val mode: Int) :
    TextWatcher {
    // 输入前无需处理
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // 输入中无需处理
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * s may be null and is handed on unchanged.
     */
    override fun afterTextChanged(s: Editable?)= when (mode) {
        0 -> RegisterActivity.updateNextState(activity.binding.registerOneNext, s)
        else -> RegisterActivity.updateNextState(activity.binding.registerOneNext, s)
    }
}
