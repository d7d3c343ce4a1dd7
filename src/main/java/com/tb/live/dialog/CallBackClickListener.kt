/*
 * Click handler for the callback dialog, keyed by target. 0 dismisses the dialog and launches
 * CallBackDialogCallVideo1 on LiveApplication.appScope. 1 opens a private conversation with the
 * event's user_uid, then dismisses. Any other value dismisses and opens BillActivity.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.ext.navigateTo
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ui.activity.BillActivity
import com.tb.live.ui.activity.ConversationNavigator
import io.rong.imlib.model.Conversation

class CallBackClickListener(val callBackDialog: CallBackDialog, val target: Int) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (target) {
            0 -> {
                callBackDialog.dismiss()
                // The dialog is already dismissed here, so the coroutine runs on the application
                // scope rather than on anything tied to the dialog.
                LiveApplication.appScope.safeLaunchInScope(CallBackDialogCallVideo1(callBackDialog))
            }

            1 -> {
                // The activity is read from the dialog before dismiss, and user_uid is turned into
                // a string for the conversation target id.
                ConversationNavigator.launch(
                    callBackDialog.activity,
                    callBackDialog.callEvent.user_uid.toString(),
                    Conversation.ConversationType.PRIVATE,
                )
                callBackDialog.dismiss()
            }

            else -> {
                callBackDialog.dismiss()
                callBackDialog.activity.navigateTo(BillActivity::class.java)
            }
        }
    }
}
