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
import com.tb.live.dialog.PermissionDeniedDialog
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toast
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.viewmodel.BlockViewModel
import io.rong.imlib.model.Conversation

class BlockActivity : MVVMActivity<ActivityBlockBinding, BlockViewModel>() {

    private val adapter = BlockedUserAdapter { action: BlockClickType, user: BlockedUser, i: Int ->
        handleClick(action, user, i)
    }

    private fun handleClick(action: BlockClickType, user: BlockedUser, position: Int) {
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
                        onPermissionsAccepted(this, user, permissions ?: emptyList())
                    }
                    .onDenied { permissions ->
                        ignorePermissions(permissions ?: emptyList())
                    }
                    .onForeverDenied { permissions -> showPermissionDialog(this, permissions ?: emptyList()) }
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
            viewModel.loadBlockedUsers()
        }
        launchInLifecycle {
            viewModel.listState.collect { state: BlockUserListState ->
                when (state) {
                    is BlockUserListState.Empty -> {
                        // Passing null clears the adapter's rows for the empty state.
                        adapter.setListData(null)
                    }

                    is BlockUserListState.Error -> {
                        toast(state.message)
                    }

                    is BlockUserListState.Loaded -> {
                        adapter.setListData(state.list)
                    }

                    BlockUserListState.Loading -> {}
                }
            }
        }
        launchInLifecycle {
            viewModel.uiEvent.collect { event ->
                when(event) {
                    is BlockUiEvent.Refresh -> {
                        // Marks the row at event.index as no longer blocked without reloading the
                        // whole list.
                        adapter.setLocalItemBlock(event.index, false)
                    }
                }
            }
        }

        // This is the first load; swipe-to-refresh calls the same method again.
        viewModel.loadBlockedUsers()
    }

    private fun onPermissionsAccepted(activity: BlockActivity, user: BlockedUser, list: List<*>) {
        // The call starts only when exactly two permissions come back, meaning both requested ones
        // were granted.
        if (list.isNotEmpty() && list.size == 2) {
            activity.viewModel.startCall(user)
        }
    }

    private fun ignorePermissions(list: List<*>) {

    }

    private fun showPermissionDialog(activity: BlockActivity, list: List<*>) {
        PermissionDeniedDialog(activity) { granted ->
            openAppSettings(activity, granted)
        }.show()
    }

    private fun openAppSettings(activity: BlockActivity, agree: Boolean) {
        // A negative answer in the dialog leaves the user on this screen.
        if (!agree) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

}
