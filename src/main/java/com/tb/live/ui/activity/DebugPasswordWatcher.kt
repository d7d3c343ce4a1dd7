/*
 * Watches a dialog's text field and, when the trimmed text equals a fixed debug string, dismisses
 * the dialog and opens the debug panel.
 */
package com.tb.live.ui.activity

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import com.tb.live.ext.startActivityTo

class DebugPasswordWatcher(
    private val dialog: AlertDialog,
    private val activity: SettingActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Checked after every edit, so the panel opens as soon as the full string is typed or
        // pasted, ignoring surrounding spaces.
        if (s?.toString()?.trim() == "tbdebug") {
            dialog.dismiss()
            activity.startActivityTo(DebugPanelActivity::class.java)
        }
    }
}
