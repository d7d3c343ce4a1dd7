/*
 * Click handler for DeleteDialog: code 0 dismisses the dialog and then runs onConfirm, while any
 * other code only dismisses it.
 */
package com.tb.live.dialog

import android.view.View

class DialogButtonListener(private val dialog: DeleteDialog, private val action: Int) :
    View.OnClickListener {

    // 0 为确定；1 为关闭
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                dialog.onConfirm.invoke()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
