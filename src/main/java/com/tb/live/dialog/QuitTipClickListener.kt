/*
 * Handles the quit prompt buttons: index 0 closes the dialog and then runs the LambdaAction in
 * data, and any other index only closes it.
 */
package com.tb.live.dialog

import app.ui.action.LambdaAction
import android.view.View

class QuitTipClickListener(val d: MultiTypeDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                d.dismiss()
                (d.data as LambdaAction).invoke()
            }
            else -> {
                d.dismiss()
            }
        }
    }
}
