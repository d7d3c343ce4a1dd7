/*
 * Watches a dialog's text field and, when the trimmed text equals the fixed debug code, closes the
 * dialog and opens the debug panel from the settings screen.
 */
package com.tb.live.ui.activity

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import com.tb.live.ext.startActivityTo

class DebugCodeWatcher(private val dialog: AlertDialog, private val activity: SettingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Checked after every edit; a null Editable never matches and surrounding spaces are
        // ignored.
        if (s?.toString()?.trim() == "tbdebug") {
            dialog.dismiss()
            // 跳转到debug页面
            activity.startActivityTo(DebugPanelActivity::class.java)
        }
    }
}
