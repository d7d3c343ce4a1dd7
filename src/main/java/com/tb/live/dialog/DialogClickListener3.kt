/*
 * Click handler for ChooseMediaDialog keyed by toggle. 0 only dismisses, 1 runs videoCallback and
 * any other value runs imageCallback. A callback runs before dismiss and is skipped when null.
 */
package com.tb.live.dialog

import android.view.View

class DialogClickListener3(val dialog: ChooseMediaDialog, val toggle: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (toggle) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.videoCallback?.invoke()
                dialog.dismiss()
            }

            else -> {
                dialog.imageCallback?.invoke()
                dialog.dismiss()
            }
        }
    }
}
