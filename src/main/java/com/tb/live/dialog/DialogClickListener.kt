/*
 * Click listener for MultiTypeDialog: kind 0 only dismisses it, while any other kind dismisses it
 * and then runs data as a no-argument function if data is non-null.
 */
package com.tb.live.dialog

import android.view.View

class DialogClickListener(private val owner : MultiTypeDialog, private val kind : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            else -> {
                owner.dismiss()
                if(owner.data != null){
                    (owner.data as (() -> Unit))()
                }
            }
        }
    }
}
