/*
 * Receives values from flows and routes each one to a UI update chosen by kind, casting both the
 * emitted value and the held activity to the types that branch expects. The branches update
 * announcements, a notice badge, a share result, group mute and profile settings, invite details,
 * the login button, a notice overlay, account settings, a call hangup, a call launch and
 * withdrawal history paging. A kind paired with the wrong activity or value type fails with
 * ClassCastException at the first cast.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tb.live.bean.InviteBean
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityWithIntent
import com.tb.live.ui.view.MessageNoticeView
import com.tb.live.viewmodel.AnnouncementUiState
import com.tb.live.viewmodel.CallInfo2
import com.tb.live.viewmodel.VideoChatViewModel
import com.tb.live.viewmodel.DeleteResult
import com.tb.live.viewmodel.GroupSettingsState
import com.tb.live.viewmodel.LoginUiState
import com.tb.live.viewmodel.MuteAllState
import com.tb.live.viewmodel.MyShareResult
import com.tb.live.viewmodel.QuerySuccess
import com.tb.live.viewmodel.ShareBase
import com.tb.live.viewmodel.ShareCancelEvent
import com.tb.live.viewmodel.ShareLikeSuccess3
import com.tb.live.viewmodel.ShareResult
import com.tb.live.viewmodel.WithdrawalFailed
import com.tb.live.viewmodel.ViewModelEvent
import com.tb.live.viewmodel.AccountUiState
import com.tb.live.viewmodel.CollectResult2
import kotlinx.coroutines.flow.FlowCollector

class ActivityStateCollector(
    private val activity: BaseActivityV2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as AnnouncementUiState
                (activity as AnnouncementActivity).adapter.submitList(state.announcements)
            }

            1 -> {
                val count = value as Int
                val target = activity as BackyardActivity
                // Zero or negative counts hide the badge, but its text is still set, so a count of
                // -1 sets the text to "-1" while the badge stays hidden.
                target.binding.storyNoticeCount.setVisibility(if (count <= 0) View.GONE else View.VISIBLE)
                target.binding.storyNoticeCount.text = count.toString()
            }

            // Only ShareResult acts here; the other listed ShareBase cases are ignored.
            2 -> when (val state = value as ShareBase) {
                is ShareResult -> {
                    val target = activity as BackyardShareActivity
                    target.showResToast(state.message)
                    // The toast shows for every result, and only a successful result closes the
                    // screen.
                    if (state.success) {
                        target.finish()
                    }
                }

                is MyShareResult,
                is CollectResult2,
                is DeleteResult,
                ShareCancelEvent,
                is ShareLikeSuccess3 -> Unit
            }

            3 -> {
                val state = value as MuteAllState
                val target = activity as GroupMuteManagementActivity
                // The members icon shows only when at least one user is muted.
                target.binding.ivMembers.setVisibleOrGone(state.muteUsers.isNotEmpty())
                target.binding.swNotification.setChecked(state.muteAll)
                target.muteAdapter.submitList(state.muteUsers)
            }

            4 -> {
                val state = value as GroupSettingsState
                val target = activity as GroupProfileActivity
                target.binding.swNotification.setChecked(state.isDisableMessageNotification)
                target.binding.llMute.setVisibleOrGone(state.showMuteManagement)
                // With a null group, only the switch and the mute row update, and the admin title,
                // empty label and list keep their previous content.
                state.group?.let { group ->
                    val adminList = group.adminList
                    val tvAdmin = SpannableStringBuilder(target.getString(com.tb.live.R.string.admin))
                    // A non-empty admin list adds a colored count after the title, so three admins
                    // give the admin string followed by " (3)"; an empty list leaves the plain
                    // title.
                    if (adminList.isNotEmpty()) {
                        val span = SpannableString(
                            String.format(" (%s)", adminList.size)
                        )
                        // The span covers the whole suffix, from index 0 to its length.
                        span.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF0E6DFF")),
                            0,
                            span.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        tvAdmin.append(span)
                    }
                    target.binding.tvAdmin.text = tvAdmin
                    target.binding.tvAdminEmpty.setVisibleOrGone(adminList.isEmpty())
                    target.adminAdapter.submitList(adminList)
                }
            }

            5 -> {
                val state = value as InviteBean
                (activity as InviteDetailActivity).adapter.submitList(state.info)
            }

            6 -> {
                val state = value as LoginUiState
                val target = activity as LoginActivity
                // Both fields must contain non-whitespace text, so name "a" with password "   "
                // leaves the button disabled.
                target.binding.logIn.isEnabled = state.name.isNotBlank() && state.password.isNotBlank()
                // Reading isEnabled right after setting it keeps the alpha in step: 1 when
                // enabled, 0.3 when disabled.
                target.binding.logIn.alpha = if (target.binding.logIn.isEnabled) 1f else 0.3f
            }

            7 -> {
                val index = value as Int
                Log.e("friendNotificationFlow Receive", "index:$index")
                val target = activity as MVVMActivity<*, *>
                // Each emitted index adds a new full-width MessageNoticeView to the window's decor
                // view, so it sits over the activity's own layout.
                val rootView = target.window.decorView
                (rootView as ViewGroup).addView(
                    MessageNoticeView(target, index),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            8 -> {
                val state = value as AccountUiState
                val target = activity as SettingActivity
                target.setLoadingVisible(state.isLoading)
                target.binding.tvAccount.text = state.accountName
                // Both the bind label and its text color depend on isGPBind.
                target.binding.bindState.text = if (state.isGPBind) {
                    target.getString(com.tb.live.R.string.bind)
                } else {
                    target.getString(com.tb.live.R.string.unbind)
                }
                target.binding.bindState.setTextColor(
                    Color.parseColor(if (state.isGPBind) "#FFC3C3CB" else "#E34C44")
                )
            }

            9 -> {
                // The value is only checked to be a Boolean, so true and false both end the call.
                value as Boolean
                val target = activity as VideoChatActivity
                target.logger.e("挂断通知: 点击了接听付费来电，主动关闭")
                // Ends the call in the view model, then stops face detection, then leaves the
                // video chat screen.
                VideoChatViewModel.endCall(target.viewModel)
                target.stopFaceDetection()
                target.exitVideoChat()
            }

            10 -> {
                // A null CallInfo2 throws NoWhenBranchMatchedException; otherwise
                // VideoChatActivity is started with an ActivityClickHandler of kind 19 built from
                // the info.
                val info = value as CallInfo2? ?: throw NoWhenBranchMatchedException()
                (activity as VisitorActivity).startActivityWithIntent(
                    VideoChatActivity::class.java,
                    true,
                    ActivityClickHandler(info, 19)
                )
            }

            else -> {
                val state = value as ViewModelEvent
                // QuerySuccess updates the withdrawal list, WithdrawalFailed only stops the
                // refresh spinner, and any other event throws NoWhenBranchMatchedException.
                if (state is QuerySuccess) {
                    val target = activity as WithdrawHistoryActivity
                    target.binding.swipeRefresh.isRefreshing = false
                    // Only a page of exactly 20 records sets isLoading to true, and shorter pages
                    // leave it unchanged.
                    if (state.list.size == 20) {
                        target.isLoading = true
                    }
                    if (state.list.isNotEmpty()) {
                        // Works on a copy of the current list. On page 1 the copy is cleared so
                        // the new records replace the old ones; on a later page they are appended,
                        // so page 2 with 5 shown and 20 new gives 25 rows and page becomes 3.
                        val data = ArrayList(target.adapter.currentList)
                        if (target.page == 1) {
                            data.clear()
                        }
                        @Suppress("UNCHECKED_CAST")
                        data.addAll(state.list as List<com.tb.live.bean.WithDrawBean>)
                        target.adapter.submitList(data)
                        target.page++
                    } else if (target.page == 1) {
                        target.adapter.submitList(null)
                    }
                    // The empty view follows whatever the adapter reports as its current list.
                    target.binding.empty.setVisibleOrGone(target.adapter.currentList.isEmpty())
                } else {
                    if (state !is WithdrawalFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    (activity as WithdrawHistoryActivity).binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }
}
