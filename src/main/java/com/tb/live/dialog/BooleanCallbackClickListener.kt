/*
 * Turns a tap into a Boolean answer: index 0 closes the dialog and passes false to the callback in
 * data, and any other index passes true.
 */
package com.tb.live.dialog

import android.view.View

class BooleanCallbackClickListener(val d: MultiTypeDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                d.dismiss()
                (d.data as (Boolean) -> Unit).invoke(false)
            }
            else -> {
                d.dismiss()
                (d.data as (Boolean) -> Unit).invoke(true)
            }
        }
    }
}
