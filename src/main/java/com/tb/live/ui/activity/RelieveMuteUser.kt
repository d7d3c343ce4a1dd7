/*
 * Offers a relieve action for a muted member only when the view model allows cancelling; choosing
 * it cancels the mute by the member's uid.
 */
package com.tb.live.ui.activity

import com.tb.live.dialog.MessageActionDialog
import com.tb.live.http.v2.model.MuteUser

internal suspend fun GroupMuteManagementActivity.relieveMuteUser(user: MuteUser) {
    if (viewModel.allowCancel(user)) {
        MessageActionDialog(this).apply {
            addAction("Relieve", type = MessageActionDialog.Type.NORMAL) {
                viewModel.cancelUserMute(user.uid)
            }
        }.show()
    }

}
