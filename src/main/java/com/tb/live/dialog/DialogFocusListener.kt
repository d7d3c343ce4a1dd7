/*
 * Reacts to focus changes on a dialog's views, choosing behaviour by the integer type given at
 * construction. Types 0, 1 and 2 treat the dialog as a MuteDialog and clear its time selection
 * when a view gains focus. Any other type treats it as a MultiTypeDialog with an agency-code
 * binding and toggles that input's hint.
 */
package com.tb.live.dialog

import com.tb.live.databinding.DialogBindAgencyCodeBinding
import android.app.Dialog
import android.view.View

/**
 * The type must match the dialog's class, because each branch casts the dialog and a mismatch
 * throws ClassCastException.
 */
class DialogFocusListener(private val dialog: Dialog, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                (dialog as MuteDialog).let {
                    if (hasFocus) {
                        it.clearTimeSelection()
                    }
                }
            }
            1 -> {
                (dialog as MuteDialog).let {
                    if (hasFocus) {
                        it.clearTimeSelection()
                    }
                }
            }
            2 -> {
                (dialog as MuteDialog).let {
                    if (hasFocus) {
                        it.clearTimeSelection()
                    }
                }
            }
            else -> {
                (dialog as MultiTypeDialog).let {
                    (it.binding as DialogBindAgencyCodeBinding).codeInputHint.visibility = if (
                        !hasFocus &&
                        ((it.binding as DialogBindAgencyCodeBinding).codeInput.text?.length ?: 0) <= 0
                    ) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
