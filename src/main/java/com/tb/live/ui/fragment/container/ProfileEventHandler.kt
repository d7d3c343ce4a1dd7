/*
 * Handles three ProfileFragment results by branch. Branch 0 takes a TrafficLevelLockState and
 * either opens TrafficLevelActivity or shows a lock dialog. Branch 1 takes the picked images and
 * sends the first to updateAvatar, and any other branch sends a String code to fetchAgencyInfo.
 */
package com.tb.live.ui.fragment.container

import functions.ClickCallback

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.dialog.TrafficLevelLockDialog
import com.tb.live.ext.startActivityWith
import com.tb.live.ui.activity.TrafficLevelActivity
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.viewmodel.AccountState2
import app.ui.action.LambdaAction
import kotlinx.coroutines.flow.StateFlow

class ProfileEventHandler(
    private val profileFragment: ProfileFragment,
    private val branch: Int
) : ClickCallback {

    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
        val isValid = value as TrafficLevelLockState
        // 弹出
        val account = profileFragment.viewModel.profileFlow.value.account
        // Only None opens TrafficLevelActivity; every other state shows TrafficLevelLockDialog,
        // whose action runs LambdaAction(5) with the same state.
        if (isValid == TrafficLevelLockState.None)
            profileFragment.context?.startActivityWith(TrafficLevelActivity::class.java)
        else {
            profileFragment.activity?.let { activity ->
                // 提示
                TrafficLevelLockDialog(activity, account, { LambdaAction(5, isValid, profileFragment).invoke() }).show()
            }
        }
        Unit
    }

            1 -> {
        val media = value as List<LocalMedia>
        // first() throws NoSuchElementException if the list is empty.
        profileFragment.viewModel.updateAvatar(media.first())
        Unit
    }

            else -> {
        val code = value as String
        profileFragment.viewModel.fetchAgencyInfo(code)
        Unit
    }
        }
    }
}
