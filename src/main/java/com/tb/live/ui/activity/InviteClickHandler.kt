/*
 * Handles invite-screen clicks as a (View) -> Unit function: type 0 opens invite details when the
 * bean has info, type 1 copies the invite link and shows a toast, and any other type closes the
 * screen.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.R
import com.tb.live.ext.launchActivity
import com.tb.live.ext.showResToast
import com.tb.live.utils.copy

class InviteClickHandler(private val activity: InviteUserActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        return when (type) {
            0 -> {
                // A null inviteBean or null info counts as empty, so nothing opens.
                if (activity.inviteBean?.info.isNullOrEmpty().not()) {
                    activity.launchActivity(InviteDetailActivity::class.java)
                }
                Unit
            }

            1 -> {
                if (activity.inviteLink.isNullOrEmpty().not()) {
                    activity.copy(activity.inviteLink!!)
                    activity.showResToast(R.string.label_invitation_link_copy_success)
                }

                Unit
            }

            else -> {
                activity.finish()
                Unit
            }
        }
    }
}
