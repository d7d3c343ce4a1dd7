/*
 * Handles clicks for GroupMuteManagementActivity: type 0 closes the screen, and any other type
 * flips the mute-all setting.
 */
package com.tb.live.ui.activity

import android.view.View

class ActivityClickListener(
    private val activity: GroupMuteManagementActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> activity.finish()
            else -> {
                // Asks the view model for the opposite of its current muteAll flag, so true leads
                // to muteAll(false).
                activity.viewModel.state.value.muteAll.let { currentValue ->
                    activity.viewModel.muteAll(!currentValue)
                }
            }
        }
    }
}
