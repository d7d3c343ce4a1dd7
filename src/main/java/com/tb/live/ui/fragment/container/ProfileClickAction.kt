/*
 * Handles two ProfileFragment taps. Branch 0 opens the single-image picker, whose result
 * ProfileEventHandler branch 1 passes to updateAvatar. The other branch shows a MultiTypeDialog
 * whose ProfileEventHandler branch 2 sends a String code to fetchAgencyInfo.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.R
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.AppUtils
import com.tb.live.ext.PictureSelectUtils
import com.tb.live.ext.showFragmentResToast
import com.tb.live.viewmodel.AccountState2

class ProfileClickAction(
    private val profileFragment: ProfileFragment,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        return when (branch) {
            0 -> {
        // 更换头像
        if (AppUtils.isZero(((profileFragment.viewModel.profileFlow.value as AccountState2).account).avatarReview)) {
            // This toast is shown when AppUtils.isZero is true for avatarReview, and then the
            // picker is not opened; the cast above throws if profileFlow holds a state other than
            // AccountState2.
            profileFragment.showFragmentResToast(
                R.string.profile_avatar_reviewing_cannot_modify,
                0
            )
        }
        else {
            profileFragment.activity?.let {
                PictureSelectUtils.pickSingleImage(it,  ProfileEventHandler(profileFragment, 1))
            }
        }
        Unit
    }

            else -> {
        profileFragment.activity?.let {
            profileFragment.loadingDialog = MultiTypeDialog(it, ProfileEventHandler(profileFragment, 2))
            profileFragment.loadingDialog?.show()
        }
        Unit
    }
        }
    }
}
