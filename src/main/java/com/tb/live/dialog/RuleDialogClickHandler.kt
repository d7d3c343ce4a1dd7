/*
 * Handles clicks on RuleDescriptionDialog's buttons. Kind 0 (close) and every other kind (got it)
 * both only dismiss the dialog, and that dismissal also unregisters the dialog's page callback.
 */
package com.tb.live.dialog

import android.view.View

class RuleDialogClickHandler(val owner: RuleDescriptionDialog, val kind: Int) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                val ruleDescriptionDialog = owner
                ruleDescriptionDialog.dismiss()
            }

            else -> {
                val ruleDescriptionDialog = owner
                ruleDescriptionDialog.dismiss()
            }
        }
    }
}
