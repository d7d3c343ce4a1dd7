/*
 * Click handler for the group mute screen: mode 0 closes the activity, and any other mode flips
 * the current mute-all flag.
 */
package com.tb.live.ui.activity

import android.view.View

class MuteManagementClickListener(
    private val activity: GroupMuteManagementActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> activity.viewModel.muteAll(!activity.viewModel.state.value.muteAll)
        }
    }
}
