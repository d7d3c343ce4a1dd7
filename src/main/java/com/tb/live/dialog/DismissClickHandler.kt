/*
 * Click callback that dismisses the given dialog; both values of mode lead to the same dismiss
 * call.
 */
package com.tb.live.dialog

import android.app.Dialog
import android.view.View

// 点击后关闭对话框
class DismissClickHandler(val dialog: Dialog, val mode: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
