/*
 * Dispatches one View click to one of many unrelated handlers, chosen by the integer code fixed at
 * construction, so a single listener class serves adapters, view holders, dialogs and activities.
 * The two Any fields are cast to whatever types the chosen branch expects. Each creator must
 * therefore pair a code with objects of exactly those types, or the click throws
 * ClassCastException. Adapter branches look up the holder's position when the click happens, while
 * dialog branches read their binding state and then call back, dismiss or both. Any code not
 * matched below, including negative values and values above 22, falls through to the group profile
 * branch.
 */
package com.google.android.material.snackbar

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.azhon.appupdate.manager.DownloadManager
import com.tb.live.R
import com.tb.live.adapter.BillAdapter as CurrentListAdapter
import com.tb.live.adapter.CountryAdapter as CountryListAdapter
import com.tb.live.adapter.CountryViewHolder
import com.tb.live.adapter.LanguageTagAdapter as ItemListAdapter
import com.tb.live.adapter.MediaAdapter2
import com.tb.live.adapter.MediaGroup
import com.tb.live.adapter.MediaGroupAdapter
import com.tb.live.adapter.TagListAdapter as SelectableListAdapter
import com.tb.live.bean.MediaBean
import com.tb.live.adapter.RecordAdapter
import com.tb.live.adapter.BillViewHolder as ImageViewHolder
import com.tb.live.adapter.ChoiceTagViewHolder as TagSelectViewHolder
import com.tb.live.adapter.TagViewHolder
import com.tb.live.adapter.viewholder.BaseMessageViewHolder as MessageViewHolder
import com.tb.live.adapter.viewholder.BaseMessageViewHolder as ResendViewHolder
import com.tb.live.adapter.viewholder.IncomingMessageViewHolder as ContentViewHolder
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.databinding.ActivityAppealBinding
import com.tb.live.databinding.DialogAppUpdateBinding
import com.tb.live.databinding.DialogMuteBinding
import com.tb.live.dialog.CallBackDialog
import com.tb.live.dialog.MuteDialog
import com.tb.live.dialog.RealCallDialog
import com.tb.live.dialog.AppLanguageDialog
import com.tb.live.dialog.AppUpdateDialog
import com.tb.live.entity.AppLanguageOption
import com.tb.live.ext.showToast
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.im.UiMessage as ChatMessage
import com.tb.live.ui.activity.AppealActivity
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.GroupMuteManagementActivity
import com.tb.live.ui.activity.GroupProfileActivity
import com.tb.live.ui.activity.ConversationItemListener as ConversationHelper
import com.tb.live.ui.activity.MuteUserListener
import com.tb.live.viewmodel.GroupProfileViewModel
import com.tb.live.viewmodel.AppealViewModel
import installer.ApkInstaller

/**
 * Click listener shared by many views.
 *
 * - [a]: selects which action runs.
 * - [b], [c]: the objects the action works on.
 */
class SharedClickListener(
    @JvmField val a: Int,
    @JvmField val b: Any,
    @JvmField val c: Any
) : View.OnClickListener {

    /**
     * Runs each time the view is clicked and caches nothing between clicks, so every branch sees
     * the current list contents and widget state.
     */
    override fun onClick(v: View) {
        when (a) {
            // ===== Snackbar =====
            0 -> {
                (c as View.OnClickListener).onClick(v); (b as Snackbar).dismiss()
            }
            // ===== CurrentListAdapter =====
            1 -> {
                val holder = b as ImageViewHolder
                val adapterRef = c as CurrentListAdapter
                // bindingAdapterPosition is -1 while the holder has no adapter position, and the
                // list may have shrunk since binding. The range check drops the click in both
                // cases instead of throwing.
                val pos = holder.bindingAdapterPosition
                if (pos >= 0 && pos < adapterRef.currentList.size) {
                    val item = adapterRef.currentList[pos]
                    adapterRef.callback.invoke(item)
                }
            }
            // ===== CountryListAdapter =====
            2 -> {
                val holder = b as CountryViewHolder
                val adapterRef = c as CountryListAdapter
                val pos = holder.bindingAdapterPosition
                // This is the same guard as the image branch. Both the position passed on and the
                // item come from the holder's position read again here, e.g. position 3 of a
                // 5-item list yields (3, items[3]).
                if (pos >= 0 && pos < adapterRef.countries.size) {
                    val clickPos = holder.bindingAdapterPosition
                    val item = adapterRef.countries[holder.bindingAdapterPosition]
                    adapterRef.picker?.invoke(clickPos, item)
                }
            }
            // ===== ItemListAdapter =====
            3 -> {
                val holder = b as TagViewHolder
                val adapterRef = c as ItemListAdapter
                val pos = holder.bindingAdapterPosition
                // This is the same bounds guard, so the click is dropped when the holder no longer
                // maps to a row.
                if (pos >= 0 && pos < adapterRef.datas.size) {
                    val clickPos = holder.bindingAdapterPosition
                    val item = adapterRef.datas[holder.bindingAdapterPosition]
                    adapterRef.selectCallback.invoke(clickPos, item)
                }
            }
            // ===== MediaGroupAdapter =====
            4 -> {
                // Unlike the holder branches, cases 4 to 6 use the object captured when the
                // listener was built rather than looking up a position at click time.
                val adapterRef = b as MediaGroupAdapter
                val group = c as MediaGroup
                // Only the group's media list is forwarded, not the group itself.
                adapterRef.onGroupClick.invoke(group)
            }
            // ===== RecordAdapter =====
            5 -> {
                val adapterRef = b as RecordAdapter
                val record = c as VideoCallRecordBean
                adapterRef.messageClickListener.invoke(record)
            }
            // ===== MediaAdapter2 =====
            6 -> {
                val adapterRef = b as MediaAdapter2
                val media = c as MediaBean
                adapterRef.itemClickCallback.invoke(media)
            }
            // ===== SelectableListAdapter =====
            7 -> {
                val holder = b as TagSelectViewHolder
                val adapterRef = c as SelectableListAdapter
                val pos = holder.bindingAdapterPosition
                // This is the same bounds guard as the other tag lists, so the click is ignored
                // when the row is gone.
                if (pos >= 0 && pos < adapterRef.datas.size) {
                    val clickPos = holder.bindingAdapterPosition
                    val item = adapterRef.datas[holder.bindingAdapterPosition]
                    adapterRef.listener?.invoke(clickPos, item)
                }
            }

            // ===== MessageViewHolder =====
            8 -> {
                // The holder's listener is cast to ConversationHelper, so this click throws if the
                // holder was given a listener of any other type.
                val vm = b as MessageViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onAvatarClick(msg)
            }
            // ===== ResendViewHolder =====
            9 -> {
                val vm = b as ResendViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onResendClick(msg)
            }
            // ===== ContentViewHolder =====
            10 -> {
                // Cases 10 to 13 run identical code, each routing the click to onContentClick with
                // the bound message.
                val vm = b as ContentViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onContentClick(msg)
            }
            // ===== ContentViewHolder =====
            11 -> {
                val vm = b as ContentViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onContentClick(msg)
            }
            // ===== ContentViewHolder =====
            12 -> {
                val vm = b as ContentViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onContentClick(msg)
            }
            // ===== ContentViewHolder =====
            13 -> {
                val vm = b as ContentViewHolder
                val msg = c as ChatMessage
                (vm.callback as ConversationHelper).onContentClick(msg)
            }
            // ===== AppLanguageDialog =====
            14 -> {
                val dlg = b as AppLanguageDialog
                val option = c as AppLanguageOption
                dlg.onLanguageChosen.invoke(option.languageTag)
            }
            // ===== AppUpdateDialog =====
            15 -> {
                val dialog = b as AppUpdateDialog
                val manager = c as DownloadManager
                val binding: DialogAppUpdateBinding = dialog.binding
                // The button's tag records the dialog's state. When it equals installTag, a tap
                // installs the apk instead of starting a download.
                if (binding.btnUpdate.tag == dialog.installTag) {
                    ApkInstaller.install(dialog.activity, dialog.activity.packageName + ".fileprovider", dialog.apkFile!!)
                } else {
                    // A forced update keeps the dialog open, disables the button so it cannot
                    // start a second download, and shows progress. An optional update shows a long
                    // toast and dismisses the dialog.
                    if (dialog.forceUpdate) {
                        binding.btnUpdate.isEnabled = false
                        binding.btnUpdate.text = dialog.activity.resources.getString(R.string.app_update_background_downloading)
                        binding.progressBar.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(dialog.activity, dialog.activity.resources.getString(R.string.app_update_download_tips), Toast.LENGTH_LONG).show()
                        dialog.dismiss()
                    }
                    // This runs after the UI update in both paths, so the download starts even
                    // when the dialog has already been dismissed.
                    manager.download()
                }
            }
            // ===== CallBackDialog =====
            16 -> {
                val dlg = b as CallBackDialog
                val action = c as (() -> Unit)
                // The dialog is dismissed before the action runs, so whatever the action opens is
                // not covered by this dialog.
                dlg.dismiss()
                action.invoke()
            }
            // ===== MuteDialog：快捷按钮 =====
            17 -> {
                val dlg = b as MuteDialog
                val item = c as View
                // The other quick buttons are cleared first so that only the tapped one stays
                // selected, which the confirm branch relies on when it tests them in order.
                dlg.clearTimeSelection()
                item.isSelected = true
            }
            // ===== MuteDialog：确认按钮 =====
            18 -> {
                val dlg = b as MuteDialog
                val activity = c as ConversationActivity
                val binding: DialogMuteBinding = dlg.binding
                // Blank or non-numeric fields parse to 0, so an empty field counts as zero rather
                // than failing.
                val day = binding.etDay.text.toString().trim().toIntOrNull() ?: 0
                val hour = binding.etHour.text.toString().trim().toIntOrNull() ?: 0
                val min = binding.etMin.text.toString().trim().toIntOrNull() ?: 0
                val callback = dlg.callback
                // When all fields are zero the quick buttons decide, sending 10, 60, 720 or 0 for
                // unlimited to the same callback. If no quick button is selected, nothing is
                // called and the dialog stays open.
                if (day == 0 && hour == 0 && min == 0) {
                    when {
                        binding.tv10.isSelected -> { callback.invoke(10); dlg.dismiss() }
                        binding.tv60.isSelected -> { callback.invoke(60); dlg.dismiss() }
                        binding.tv720.isSelected -> { callback.invoke(720); dlg.dismiss() }
                        binding.tvUnlimited.isSelected -> { callback.invoke(0); dlg.dismiss() }
                    }
                } else {
                    // Valid input is converted to total minutes, e.g. 1 day, 2 hours and 30
                    // minutes gives 1*1440 + 2*60 + 30 = 1590.
                    when {
                        // Limits are checked in the order day, hour, minute, and only the first
                        // field over its limit is cleared and reported, without calling back.
                        // Values exactly at the limits pass, e.g. 10 days, 24 hours or 60 minutes.
                        day > 10 -> { binding.etDay.text.clear(); activity.showToast(activity.getString(R.string.mute_max_day)) }
                        hour > 24 -> { binding.etHour.text.clear(); activity.showToast(activity.getString(R.string.mute_max_hour)) }
                        min > 60 -> { binding.etMin.text.clear(); activity.showToast(activity.getString(R.string.mute_max_minute)) }
                        else -> { callback.invoke(day * 24 * 60 + hour * 60 + min); dlg.dismiss() }
                    }
                }
            }
            // ===== RealCallDialog：下一步 =====
            19 -> {
                val dlg = b as RealCallDialog
                val fragments = c as List<*>
                // currentPage is advanced before the check, so stepping past the last fragment
                // closes the dialog and fires onFinished. For example, with 4 fragments a click on
                // page 3 moves to 4, which exceeds lastIndex 3.
                dlg.currentPage++
                if (dlg.currentPage > fragments.lastIndex) {
                    dlg.dismiss()
                    dlg.callback.invoke()
                } else {
                    dlg.binding.viewPager2.setCurrentItem(dlg.currentPage)
                }
                // Button text and back visibility are refreshed even after dismissal. The label
                // becomes ok exactly when currentPage equals 3, and the back view is hidden only
                // on page 0.
                dlg.binding.nextBtn.text = if (dlg.currentPage == 3) dlg.context.getString(R.string.ok) else dlg.context.getString(R.string.modify_photo_video_real_call_next)
                dlg.binding.back.visibility = if (dlg.currentPage == 0) View.INVISIBLE else View.VISIBLE
            }
            // ===== AppealActivity：提交申诉 =====
            20 -> {
                val defaultType = AppealActivity.defaultCode
                val activity = b as AppealActivity
                val type = c as String
                // The text is trimmed, so input made only of whitespace counts as empty and shows
                // a toast instead of being sent with the chosen type.
                val content = (activity.binding as ActivityAppealBinding).etContent.text.toString().trim()
                if (content.isEmpty()) {
                    activity.showToast(activity.getString(R.string.content_is_empty))
                } else {
                    (activity.viewModel as AppealViewModel).sendAppeal(type, content)
                }
            }
            // ===== MuteUserListener =====
            21 -> {
                val listener = b as MuteUserListener
                val user = c as MuteUser
                listener.onUserClick.invoke(user)
            }
            // ===== GroupProfileActivity：禁言管理 =====
            22 -> {
                val activity = b as GroupProfileActivity
                val groupId = c as String
                val intent = Intent(activity, GroupMuteManagementActivity::class.java)
                // The group id reaches the mute management screen under the extra key group_id.
                intent.putExtra("group_id", groupId)
                activity.startActivity(intent)
            }
            // ===== GroupProfileActivity：确定按钮 =====
            else -> {
                // This branch flips the enabled flag based on the view model's current state value
                // and then dismisses the dialog, e.g. enabled true sends updateEnabled(false).
                val activity = b as GroupProfileActivity
                val dialog = c as AlertDialog
                (activity.viewModel as GroupProfileViewModel)
                    .setDisableConversationNotification(!(activity.viewModel as GroupProfileViewModel).uiStateFlow.value.isDisableMessageNotification)
                dialog.dismiss()
            }
        }
    }
}
