/*
 * Lists blocked users with swipe-to-refresh and lets each row message, call or unblock that user.
 * Row clicks go from the adapter callback into handleClick. List contents arrive through the view
 * model's list state flow, and a separate UI event flow reports an unblocked row by index so that
 * only that row is updated locally.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tb.live.adapter.BlockClickType
import com.tb.live.adapter.BlockedUserAdapter
import com.tb.live.bean.BlockedUser
import com.tb.live.databinding.ActivityBlockBinding
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toast
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.viewmodel.BlockViewModel
import io.rong.imlib.model.Conversation

class BlockActivity : MVVMActivity<ActivityBlockBinding, BlockViewModel>() {

    internal val adapter = BlockedUserAdapter(ClickActionHandler(this, 0))

    internal fun handleClick(action: BlockClickType, user: BlockedUser, position: Int) {
        when (action) {
            BlockClickType.MESSAGE -> {
                // The chat screen gets the user id as a string and the private conversation type
                // code as extras.
                val userId = user.uid.toString()
                val type = Conversation.ConversationType.PRIVATE
                val intent = Intent(this, ConversationActivity::class.java)
                intent.putExtra("target_id", userId)
                intent.putExtra("type_code", type.value)
                startActivity(intent)
            }

            BlockClickType.CALL -> {
                // A call needs both microphone and camera; a permanent denial leads to a dialog
                // that can open this app's settings page.
                KotlinPermissions.with(this)
                    .permissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
                    .onAccepted { permissions ->
                        onPermissionsAccepted(this, user, permissions ?: emptyList<String>())
                    }
                    .onDenied { permissions ->
                        ignorePermissions(permissions ?: emptyList<String>())
                    }
                    .onForeverDenied { permissions -> showPermissionDialog(this, permissions ?: emptyList<String>()) }
                    .ask()
            }

            BlockClickType.UNBLOCK -> {
                // The position is passed on so that the resulting Refresh event can update this
                // same row.
                viewModel.unblock(position, user)
            }
        }
    }

    override fun initViews() {
        binding.back.setSafeClick {
            finish()
        }

        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchBlockedUser()
        }
        launchInLifecycle {
            // Loading states drive the indicator and stop the refresh spinner.
            viewModel.uiStateFlow.collect(BlockListCollector(this@BlockActivity, 0))
        }
        launchInLifecycle {
            // A loaded list, an unblocked row (updated in place) or a call to open.
            viewModel.uiEvent.collect(BlockListCollector(this@BlockActivity, 1))
        }

        // This is the first load; swipe-to-refresh calls the same method again.
        viewModel.fetchBlockedUser()
    }

    internal fun onPermissionsAccepted(activity: BlockActivity, user: BlockedUser, list: List<*>) {
        // The call starts only when exactly two permissions come back, meaning both requested ones
        // were granted.
        if (list.isNotEmpty() && list.size == 2) {
            activity.viewModel.callVideo(user)
        }
    }

    private fun ignorePermissions(list: List<*>) {

    }

    internal fun showPermissionDialog(activity: BlockActivity, list: List<*>) {
        MultiTypeDialog(activity) { granted ->
            openAppSettings(activity, granted)
        }.show()
    }

    internal fun openAppSettings(activity: BlockActivity, agree: Boolean) {
        // A negative answer in the dialog leaves the user on this screen.
        if (!agree) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

}
