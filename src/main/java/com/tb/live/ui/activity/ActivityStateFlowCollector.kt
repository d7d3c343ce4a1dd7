/*
 * Applies flow values to one of many activity screens, picked by the kind index given at
 * construction. Each branch casts both the activity and the emitted value to the types it expects,
 * so pairing a kind with the wrong activity or flow throws ClassCastException on the first
 * emission. Branches cover announcements, backyard notice counts and share events, group mute and
 * profile screens, invite details, login button state, in-window message notices, settings, call
 * hang-up, visitor call routing and paged withdraw history.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.bean.InviteBean
import com.tb.live.ext.setVisible
import com.tb.live.ext.showMessage
import com.tb.live.ext.startActivity
import com.tb.live.ui.view.MessageNoticeView
import com.tb.live.viewmodel.AnnouncementUiState
import com.tb.live.viewmodel.ShareBase
import com.tb.live.viewmodel.ShareCancelEvent
import com.tb.live.viewmodel.ShareResult
import com.tb.live.viewmodel.DeleteResult
import com.tb.live.viewmodel.CollectResult2
import com.tb.live.viewmodel.ShareLikeSuccess3
import com.tb.live.viewmodel.MyShareResult
import com.tb.live.viewmodel.CallInfo2
import com.tb.live.viewmodel.MuteAllState
import com.tb.live.viewmodel.GroupSettingsState
import com.tb.live.viewmodel.LoginUiState
import com.tb.live.viewmodel.AccountUiState
import com.tb.live.viewmodel.VideoChatViewModel
import com.tb.live.viewmodel.WithdrawalFailed
import com.tb.live.viewmodel.QuerySuccess
import com.tb.live.viewmodel.ViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

class ActivityStateFlowCollector(
    private val activity: BaseActivityV2,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                (activity as AnnouncementActivity).adapter
                    .submitList((value as AnnouncementUiState).announcements)
            }

            // The badge is hidden for zero or negative counts, but its text is updated either way.
            1 -> {
                val count = value as Int
                (activity as BackyardActivity).binding.storyNoticeCount.run {
                    isVisible = count > 0
                    text = count.toString()
                }
            }

            // Only BackyardShareMessage is handled: it shows the message resource and closes the
            // screen when finish is set. Every other event type returns without touching the UI.
            2 -> {
                when (val event = value as ShareBase) {
                    is ShareResult -> {
                        showMessage(activity as BackyardShareActivity, event.message)
                        if (event.success) {
                            (activity as BackyardShareActivity).finish()
                        }
                    }

                    is MyShareResult,
                    is CollectResult2,
                    is DeleteResult,
                    ShareCancelEvent,
                    is ShareLikeSuccess3 -> {
                        return
                    }
                }
            }

            // An empty muted list hides ivMembers. The adapter still receives that empty list, so
            // rows that were removed disappear.
            3 -> {
                val state = value as MuteAllState
                (activity as GroupMuteManagementActivity).binding.run {
                    ivMembers.setVisible(state.muteUsers.isNotEmpty())
                    swNotification.isChecked = state.muteAll
                }
                activity.muteAdapter.submitList(state.muteUsers)
            }

            4 -> {
                val state = value as GroupSettingsState
                (activity as GroupProfileActivity).binding.run {
                    swNotification.isChecked = state.isDisableMessageNotification
                    llMute.setVisible(state.showMuteManagement)
                    // This return exits emit itself, not just the run block. With no group loaded,
                    // the switch and mute row are updated, but the admin label, empty hint and
                    // list keep their old values.
                    val group = state.group ?: return
                    val adminList = group.adminList

                    val full = activity.getString(R.string.admin)
                    val builder = SpannableStringBuilder(full)
                    // Appends a coloured count suffix to the label. For example, three admins give
                    // "<admin label> (3)". With no admins, the plain label is shown and
                    // tvAdminEmpty becomes visible.
                    if (adminList.isNotEmpty()) {
                        val text = String.format(" (%s)", adminList.size)
                        val spannable = SpannableString(text).apply {
                            // SPAN_EXCLUSIVE_INCLUSIVE makes any text later inserted at the span's
                            // end take the colour as well.
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF0E6DFF")),
                                0, length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                        builder.append(spannable)
                    }
                    tvAdmin.text = builder

                    tvAdminEmpty.setVisible(adminList.isEmpty())

                    activity.adminAdapter.submitList(adminList)
                }
            }

            // Replaces the rows of the adapter held in the activity's adapter property with
            // InviteBean.info.
            5 -> {
                (activity as InviteDetailActivity).adapter
                    .submitList((value as InviteBean).info)
            }

            6 -> {
                (activity as LoginActivity).binding.run {
                    val state = value as LoginUiState
                    // The login button is enabled only when both account and password contain a
                    // non-whitespace character. A disabled button is drawn at 30% opacity.
                    val enable = !state.name.isBlank() && !state.password.isBlank()
                    logIn.run {
                        isEnabled = enable
                        alpha = if (isEnabled) 1f else .3f
                    }
                }
            }

            // Each emission adds a new full-width MessageNoticeView to the window's decor view,
            // with a height that wraps its content.
            7 -> {
                val index = value as Int
                Log.e("friendNotificationFlow Receive", "index:$index")
                (activity as MVVMActivity<*, *>).run {
                    (window.decorView as ViewGroup).addView(
                        MessageNoticeView(activity, index),
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }

            // The loading indicator follows state.loading. bindState shows the bind or unbind
            // string, with a matching colour, depending on state.bound.
            8 -> {
                val state = value as AccountUiState
                (activity as SettingActivity).run {
                    setLoadingVisible(state.isLoading)
                    binding.run {
                        tvAccount.text = state.accountName
                        val bounded = state.isGPBind
                        bindState.run {
                            text = getString(if (bounded) R.string.bind else R.string.unbind)
                            setTextColor(Color.parseColor(if (bounded) "#FFC3C3CB" else "#E34C44"))
                        }
                    }
                }
            }

            // The Boolean payload is only cast, never read. Any emission hangs up through the view
            // model, then stops and closes the call, in that order.
            9 -> {
                value as Boolean
                (activity as VideoChatActivity).run {
                    logger.e("挂断通知: 点击了接听付费来电，主动关闭")
                    VideoChatViewModel.endCall(viewModel as VideoChatViewModel)
                    viewModel.release()
                    closePage()
                }
            }

            // Wraps the call info in ActionHandler with kind 19 and passes it as data when opening
            // VideoChatActivity from VisitorActivity.
            10 -> {
                val info = value as CallInfo2
                when (info) {
                    is CallInfo2 -> {
                        val data = ActionHandler(info, 19)
                        (activity as VisitorActivity).startActivity(VideoChatActivity::class.java, true, data)
                    }
                }
            }

            else -> {
                (activity as WithdrawHistoryActivity).run {
                    // Handles paged withdraw history. Page 1 replaces the current rows and later
                    // pages append to them. page advances only when a page brings records: loading
                    // page 1 with 20 records shows those 20 and moves page to 2.
                    when (val event = value as ViewModelEvent) {
                        is QuerySuccess -> {
                            val list = event.list
                            binding.swipeRefresh.isRefreshing = false
                            // A full page of 20 means more records may follow
                            if (event.list.size == 20) isLoading = true
                            if (list.isNotEmpty()) {
                                adapter.run {
                                    // A fresh ArrayList is needed because ListAdapter.submitList
                                    // ignores a list that is the same instance it already holds.
                                    // Mutating currentList in place would not refresh the rows.
                                    val newList = ArrayList(currentList).apply {
                                        if (page == 1) clear()
                                        @Suppress("UNCHECKED_CAST")
                                        addAll(list as List<com.tb.live.bean.WithDrawBean>)
                                    }
                                    submitList(newList)
                                }
                                page++
                            }
                            val data = adapter
                            // The empty view follows adapter.currentList. An empty result on page
                            // 1 does not clear existing rows, because the clear runs only when
                            // records arrived.
                            binding.empty.setVisible(data.currentList.isEmpty())
                        }

                        is WithdrawalFailed -> {
                            // On failure, only the refresh spinner stops; the list and page stay
                            // unchanged.
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }
                }
            }
        }
    }
}
