package com.tb.live.dialog

import android.view.View
import com.tb.live.ui.activity.ModifyMediaTaskAction

// index 0 runs the dialog's contract action, any other index its optional click callback
class DialogDismissClick(val promptDialog: PromptDialog, val index: Int) : (View) -> Unit {

    override fun invoke(viewContract: View) {
        when(index){
            0->{
                // Cancelled before the action runs. The cast throws if contract is not a
                // ModifyMediaTaskAction. A null click only cancels.
                promptDialog.cancel()
                (promptDialog.state as ModifyMediaTaskAction).invoke()
            }
            else->{
                promptDialog.cancel()
                (promptDialog.payload as (() -> Any?)?)?.invoke()
            }
        }
        return Unit
    }
}
