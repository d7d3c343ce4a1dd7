/*
 * One callback class serves many call sites: the integer kind picks a branch, and owner and
 * payload hold the objects that branch needs, cast to fixed types. The argument p1 changes with
 * the branch: a clicked View, an Intent being filled, a list of granted permissions, a
 * Continuation, a notification builder, a back-press callback, an Int or a String. Some branches
 * return the result of the method they delegate to. The rest fall through and return UnitValue.
 * Most branches just forward to an adapter, dialog, view model or activity member. A few build a
 * call_info extra or update list selection in place.
 */
package app.task.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationCompat
import cn.jalvilia.beauty.ui.builder.FilterPageBuilder
import cn.jalvilia.beauty.ui.model.BeautyItemInfo
import com.tb.live.adapter.CallRecordAdapter
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.adapter.GifAdapter
import com.tb.live.adapter.GifViewHolder
import com.tb.live.adapter.HomeFilterAdapter
import com.tb.live.adapter.HomeFilterViewHolder
import com.tb.live.adapter.ImageListAdapter
import com.tb.live.adapter.ProfileItemViewHolder
import com.tb.live.adapter.TaskItemViewHolder
import com.tb.live.adapter.TaskListAdapter
import com.tb.live.bean.AgencyInfo
import com.tb.live.bean.BlockedUser
import com.tb.live.bean.CallOutBean
import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.UserInfoBean
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.bean.WeeklyCallTask
import com.tb.live.databinding.DialogBindAgencyCodeBinding
import com.tb.live.databinding.DialogModifyPriceTipBinding
import com.tb.live.db.dao.UserDaoDefaults
import com.tb.live.db.dao.UserDaoSuspend
import com.tb.live.db.model.User
import com.tb.live.dialog.BannedDialog
import com.tb.live.dialog.CallOutDialog
import com.tb.live.dialog.PermissionDeniedDialog
import com.tb.live.entity.CallInfo
import com.tb.live.ext.ClickExt
import com.tb.live.im.ChatMessage
import com.tb.live.im.LiveConversation
import com.tb.live.repo.PriceConstants
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.ConversationHelper
import com.tb.live.ui.activity.PriceSelectedListener
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.ui.activity.VisitorActivity
import com.tb.live.ui.fragment.container.FilterUsersFragment
import com.tb.live.ui.fragment.container.InputSubmitCallback
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.container.ProfileFragmentContainer
import com.tb.live.ui.view.profile.ProfileMyTasksView
import com.tb.live.ui.view.profile.ProfilePhoneNumberView
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.ui.view.profile.ProfileUserInfoView
import com.tb.live.utils.CallType
import com.tb.live.viewmodel.CallOutWrapper
import com.tb.live.viewmodel.FilterUserViewModel
import com.tb.live.viewmodel.JumpVideoCall
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.VisitorViewModel
import base.UnitValue
import functions.ClickCallback
import handlers.ActionHandler
import kotlin.coroutines.Continuation

/**
 * Dispatches the click, permission, notification and intent callbacks selected by [kind].
 */
class ClickHandler(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : ClickCallback {

    /**
     * Needed for the Continuation<Any?> and List<Nothing> casts in kind 9.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Every branch casts p1, owner and payload with no check, so a kind paired with the wrong
        // objects throws ClassCastException. Any kind not listed, 29 or above or negative, falls
        // to the final branch.
        when (kind) {
            // Hands the captured daily task's whole task list to the adapter's taskHandler in one
            // call.
            0 -> { val v = p1 as View; (owner as DailyTaskAdapter).taskHandler.submitTasks((payload as DailyCallTask).tasks) }
            1 -> { val v = p1 as View; (owner as ConversationViewHolder).presenter.handleEffectiveTask(payload as MessageEffectiveTask) }
            // Does the same as kind 0 for the weekly task, through submitWeeklyTasks.
            2 -> { val v = p1 as View; (owner as WeeklyTaskAdapter).taskHandler.submitWeeklyTasks((payload as WeeklyCallTask).tasks) }
            3 -> {
                val conversation = payload as LiveConversation
                val v = p1 as View
                val adapter = owner as ConversationAdapter
                // A target id that is not a number is ignored.
                runCatching { adapter.onConversationClick.invoke(conversation.conversation.targetId.toInt()) }
            }
            // The range check skips a holder whose bindingAdapterPosition is NO_POSITION (-1) or
            // past the end of a list that has shrunk. For example, position 5 in a 3-item list
            // (lastIndex 2) does nothing.
            4 -> { val v = p1 as View; (owner as GifViewHolder).run { if (bindingAdapterPosition >= 0 && bindingAdapterPosition <= (payload as GifAdapter).currentList.lastIndex) (payload as GifAdapter).listener.invoke((payload as GifAdapter).currentList[bindingAdapterPosition]) } }
            5 -> {
                val v = p1 as View
                (owner as HomeFilterAdapter).run {
                    (payload as HomeFilterViewHolder).run {
                        // A click on the row that is already selected does nothing, so the
                        // listener fires only when the selection changes.
                        if (selectedPosition != bindingAdapterPosition) {
                            listener.invoke(bindingAdapterPosition, currentList[bindingAdapterPosition])
                            // Example with selectedPosition 2 and a click on row 4: also saves the
                            // old value 2, stores 4 as selected and notifies row 4, then let
                            // notifies row 2. Both rows rebind, so the old highlight is cleared.
                            // The old value has to be taken before the assignment.
                            selectedPosition.also { notifyItemChanged(bindingAdapterPosition.also { selectedPosition = it }) }.let { notifyItemChanged(it) }
                        }
                    }
                }
            }
            // The record's uid is passed on as a String.
            6 -> { val v = p1 as View; (owner as CallRecordAdapter).onItemClick.invoke((payload as VideoCallRecordBean).uid.toString()) }
            7 -> {
                val v = p1 as View
                (owner as TaskListAdapter).let { (payload as TaskItemViewHolder).let { holder -> it.onTaskClick.invoke(it.currentList[holder.bindingAdapterPosition]) } }
                // Execution never continues past the callback.
                throw NullPointerException()
            }
            // Looks up the image at the holder's current adapter position in the adapter's current
            // list and passes it to onImageClick.
            8 -> { val v = p1 as View; (owner as ImageListAdapter).let { (payload as ProfileItemViewHolder).let { holder -> it.onImageClick.invoke(it.currentList[holder.bindingAdapterPosition]) } } }
            // A suspend call made through this callback: p1 is the caller's Continuation, and
            // saveAll's return value is handed straight back instead of UnitValue.
            9 -> { val continuation = p1 as Continuation<Any?>; return UserDaoDefaults.saveAll(owner as UserDaoSuspend, payload as List<Nothing>, continuation) }
            10 -> {
                val v = p1 as View
                val binding = owner as DialogBindAgencyCodeBinding
                val dialog = payload as PermissionDeniedDialog
                // A null or empty code is dropped, so the submit callback only ever gets non-empty
                // text.
                val code = binding.codeInput.text?.toString()
                if (!code.isNullOrEmpty()) (dialog.submitCallback as InputSubmitCallback).invoke(code)
            }
            11 -> {
                // Fills the outgoing-call Intent. The callee comes from the dialog's
                // callBackEvent, and token and channel come from the CallOutBean. When
                // user_pay_call_info is missing, its fields become false or 0.
                val v = p1 as Intent
                (owner as CallOutDialog).let { dialog ->
                    (payload as CallOutBean).let { bean ->
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, dialog.callBackEvent.user_uid, dialog.callBackEvent.avatar, dialog.callBackEvent.nickname, bean.token, bean.channel,
                            first_pay_call = bean.user_pay_call_info?.first_pay_call ?: false,
                            first_pay_call_rewards = bean.user_pay_call_info?.first_pay_call_rewards ?: 0,
                            first_pay_call_during = bean.user_pay_call_info?.first_pay_call_during ?: 0,
                            user_pay_level = bean.user_pay_call_info?.user_pay_level ?: 0))
                    }
                }
            }
            12 -> {
                val v = p1 as View
                (owner as DialogModifyPriceTipBinding).let { binding ->
                    (payload as BannedDialog).let { dialog ->
                        (dialog.onPriceSelected as PriceSelectedListener).invoke((binding.wheelView.selectedItemData as Int / PriceConstants.priceRate).toInt())
                        // let returns the dialog, so dismiss runs only after the price callback
                        // has been delivered.
                        dialog
                    }
                }.dismiss()
            }
            // Forwards the wrapped callback, the captured view and the clicked view to
            // ClickExt.handleClick, and returns its result.
            13 -> { val v = p1 as View; return ClickExt.handleClick(owner as ClickCallback, payload as View, v) }
            // Title comes from owner and text from payload. The notification has no content
            // intent, so tapping it only clears it through auto-cancel, and it is filed under the
            // alarm category.
            14 -> { val v = p1 as NotificationCompat.Builder; v.setContentTitle(owner as String).setContentText(payload as String).setContentIntent(null).setAutoCancel(true).setCategory(NotificationCompat.CATEGORY_ALARM) }
            // Passes the list of granted permissions, with the blocked user, to the activity's
            // handler.
            15 -> { val v = p1 as List<*>; return BlockActivity.onPermissionsAccepted(owner as BlockActivity, payload as BlockedUser, v) }
            16 -> {
                // Builds call_info for a call to a locally stored User. A missing age becomes 18,
                // a missing country an empty string, a missing discount 0.0f and missing free
                // minutes 0.
                val v = p1 as Intent
                (owner as User).let { user ->
                    (payload as JumpVideoCall).let { jump ->
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, user.uid.toInt(), user.avatar, user.nickname, jump.callOut.token, jump.callOut.channel,
                            free_mode = if (jump.callOut.free_info?.free_min != 0) 1 else 0,
                            free_min = jump.callOut.free_info?.let { free -> free.free_min } ?: 0,
                            off = jump.callOut.free_info?.off ?: 0.0f,
                            user_sex = user.sex,
                            user_age = user.age ?: 18,
                            user_country = user.userCountry ?: "",
                            first_pay_call = jump.callOut.user_pay_call_info?.first_pay_call ?: false,
                            first_pay_call_rewards = jump.callOut.user_pay_call_info?.first_pay_call_rewards ?: 0,
                            first_pay_call_during = jump.callOut.user_pay_call_info?.first_pay_call_during ?: 0,
                            user_pay_level = jump.callOut.user_pay_call_info?.user_pay_level ?: 0))
                    }
                }
            }
            // The Int argument is forwarded with the message to ConversationHelper, whose result
            // is returned.
            17 -> { val v = p1 as Int; return ConversationHelper.onMessageAction(owner as ConversationActivity, payload as ChatMessage, v) }
            // Passes the granted permission list for this user on to the activity's handler.
            18 -> { val v = p1 as List<*>; return UserInfoActivity.onPermissionsGranted(owner as UserInfoActivity, payload as UserInfoBean, v) }
            19 -> {
                val v = p1 as Intent
                (owner as UserInfoBean).let { bean ->
                    (payload as CallOutWrapper).run {
                        // Fills the same call_info fields as kind 16, but the callee identity
                        // comes from UserInfoBean, whose age is used without a default.
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, bean.uid, bean.avatar, bean.nickname, callOut.token, callOut.channel,
                            free_mode = if (callOut.free_info?.free_min != 0) 1 else 0,
                            free_min = callOut.free_info?.let { free -> free.free_min } ?: 0,
                            off = callOut.free_info?.off ?: 0.0f,
                            user_sex = bean.sex,
                            user_age = bean.age,
                            user_country = bean.user_country ?: "",
                            first_pay_call = callOut.user_pay_call_info?.first_pay_call ?: false,
                            first_pay_call_rewards = callOut.user_pay_call_info?.first_pay_call_rewards ?: 0,
                            first_pay_call_during = callOut.user_pay_call_info?.first_pay_call_during ?: 0,
                            user_pay_level = callOut.user_pay_call_info?.user_pay_level ?: 0))
                    }
                }
            }
            // On back press this branch opens a PermissionDeniedDialog. Its action is an
            // ActionHandler of kind 4 that carries the activity and the current CallInfo.
            20 -> { val v = p1 as OnBackPressedCallback; (owner as VideoChatActivity).let { activity -> PermissionDeniedDialog(activity, ActionHandler(4, activity, payload as CallInfo)).show() } }
            21 -> {
                val v = p1 as List<*>
                val activity = owner as VisitorActivity
                val bean = payload as UserInfoBean
                // Both requested permissions were granted.
                if (v.isNotEmpty() && v.size == 2) (activity.viewModel as VisitorViewModel).callUser(bean)
            }
            22 -> {
                val v = p1 as List<*>
                val fragment = owner as FilterUsersFragment
                val bean = payload as UserInfoBean
                // As in kind 21, the call starts only when the list holds exactly two entries. An
                // empty list or a partial grant leaves the user uncalled.
                if (v.isNotEmpty() && v.size == 2) (fragment.viewModel as FilterUserViewModel).callUser(bean)
            }
            23 -> {
                val v = p1 as List<*>
                val fragment = owner as NewUsersFragment
                val bean = payload as UserInfoBean
                // Applies the same two-entry rule, but calls the fragment's viewModel with no
                // cast.
                if (v.isNotEmpty() && v.size == 2) fragment.viewModel.callUser(bean)
            }
            // Binds the AgencyInfo held in payload through the profile view model.
            24 -> { val v = p1 as AgencyInfo; (owner as ProfileFragmentContainer).viewModel.let { vm -> (vm as ProfileFragmentViewModel).bindAgency(payload as AgencyInfo) } }
            // Kinds 25 to 28 forward to static profile-view handlers and return their results.
            25 -> { val v = p1 as View; return ProfileMyTasksView.onTasksClick(owner as Context, payload as ProfileMyTasksView, v) }
            26 -> { val v = p1 as View; return ProfilePhoneNumberView.onPhoneNumberClick(owner as Context, payload as ProfilePhoneNumberView, v) }
            27 -> { val v = p1 as String; return ProfileTopView.onEditResult(owner as ProfileTopView, payload as Activity, v) }
            28 -> { val v = p1 as View; return ProfileUserInfoView.onUserInfoClick(owner as ProfileUserInfoView, payload as Context, v) }
            else -> { val v = p1 as BeautyItemInfo; return FilterPageBuilder.a(owner as FilterPageBuilder, payload as String, v) }
        }
        // Branches without their own return end here and report UnitValue to the caller.
        return UnitValue
    }
}
