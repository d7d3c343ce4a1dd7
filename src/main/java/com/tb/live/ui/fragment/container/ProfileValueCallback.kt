/*
 * Receives values from profile views and pickers and routes them by caseIndex: a traffic-level
 * lock state opens the matching screen or dialog, a media list uploads an avatar, and anything
 * else is taken as a new bio.
 */
package com.tb.live.ui.fragment.container

import app.ui.action.LambdaAction
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.dialog.TrafficLevelLockDialog
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.TrafficLevelActivity
import com.tb.live.utils.TrafficLevelLockState

class ProfileValueCallback(
    private val fragment: ProfileFragmentContainer,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val lockState = value as TrafficLevelLockState
                // The account is read once, before the branch, so the dialog shows the current
                // uiState account.
                val account = fragment.viewModel.uiState.value.account
                when (lockState) {
                    // Only the unlocked state opens TrafficLevelActivity directly. Both locked
                    // states show TrafficLevelLockDialog instead, or do nothing when the fragment has
                    // no activity.
                    TrafficLevelLockState.None -> fragment.context?.startActivity(TrafficLevelActivity::class.java)
                    is TrafficLevelLockState.Permanent, is TrafficLevelLockState.Temporary -> {
                        fragment.activity?.let { activity ->
                            TrafficLevelLockDialog(activity, account, { LambdaAction(5, lockState, fragment).invoke() }).show()
                        }
                    }
                }
            }
            // Only the first picked item is uploaded, and an empty list makes first() throw
            // NoSuchElementException.
            1 -> fragment.viewModel.uploadAvatar((value as List<*>).first() as LocalMedia)
            else -> fragment.viewModel.updateBio(value as String)
        }
    }
}
