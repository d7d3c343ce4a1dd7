/*
 * Dismisses the owning DialogTipRepo, then sends its listener ConfirmEvent when kind is 0 or
 * CancelEvent for any other kind.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.ui.activity.VideoChatClickHandler

class ChoiceClickListener(private val owner : DialogTipRepo, private val kind : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.dismiss()
                (owner.listener as VideoChatClickHandler).invoke(ConfirmEvent)
            }
            else -> {
                owner.dismiss()
                (owner.listener as VideoChatClickHandler).invoke(CancelEvent)
            }
        }
    }
}
