package com.tb.live.dialog

import android.view.View
import com.tb.live.ui.activity.ConversationInitAction

// position 0 runs the dialog's action before dismissing, any other position only dismisses
class DialogButtonClick(val dialog: MultiTypeDialog, val position: Int) : (View) -> Unit {

    override fun invoke(viewContract: View) {
        when(position){
            // The action runs before dismiss, so data of any other type throws and leaves the
            // dialog open.
            0->{
                (dialog.data as ConversationInitAction).invoke()
                dialog.dismiss()
            }
            else->{
                dialog.dismiss()
            }
        }
    }
}
