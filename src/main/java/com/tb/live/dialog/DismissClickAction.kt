/*
 * Click handler: kind 0 only dismisses the MultiTypeDialog; any other kind dismisses it, then
 * invokes its data as an ActivityDelegateFactory.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.ui.activity.ActivityDelegateFactory

class DismissClickAction(
    private val owner: MultiTypeDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> owner.dismiss()
            else -> {
                val dialog = owner
                dialog.dismiss()
                (dialog.data as ActivityDelegateFactory)()
            }
        }
    }
}
