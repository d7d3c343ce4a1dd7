/*
 * Function-type click handler that forwards its message to the adapter's callback, as MODE_EDIT
 * when kind is 0 and MODE_SEND for any other kind.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.entity.QuickMessage

class QuickMessageClickListener(
    val adapter: QuickMessageAdapter,
    val message: QuickMessage,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (kind) {
            0 -> adapter.callback.invoke(QuickMode.MODE_EDIT, message)
            else -> adapter.callback.invoke(QuickMode.MODE_SEND, message)
        }
    }
}
