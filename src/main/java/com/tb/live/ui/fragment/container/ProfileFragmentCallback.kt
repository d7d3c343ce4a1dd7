/*
 * Handles two profile click actions chosen by caseIndex: index 0 starts avatar replacement and any
 * other index opens the permission-denied dialog. Both hand their follow-up work to
 * ProfileValueCallback.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.R
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.isNotNullOrEmpty
import com.tb.live.ext.pickSingleImage
import com.tb.live.ext.toast

class ProfileFragmentCallback(
    private val fragment: ProfileFragmentContainer,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // An avatar still under review cannot be replaced
                if (fragment.viewModel.mutableUiState.value.account.avatarReview.isNotNullOrEmpty()) {
                    toast(fragment, R.string.profile_avatar_reviewing_cannot_modify, 0)
                } else {
                    // The picked image goes to ProfileValueCallback case 1, which uploads it.
                    // Nothing happens while the fragment has no activity.
                    fragment.activity?.pickSingleImage(ProfileValueCallback(fragment, 1))
                }
            }
            else -> {
                val activity = fragment.activity
                if (activity != null) {
                    // The dialog is kept on the fragment so that onAgencyInfoEvent can dismiss it
                    // later. Its result goes to ProfileValueCallback case 2, which expects a
                    // String for the bio.
                    fragment.permissionDeniedDialog = MultiTypeDialog(activity, ProfileValueCallback(fragment, 2))
                    fragment.permissionDeniedDialog?.show()
                }
            }
        }
    }
}
