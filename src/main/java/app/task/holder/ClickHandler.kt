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
import com.tb.live.adapter.RecordAdapter
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.adapter.GifAdapter
import com.tb.live.adapter.GifViewHolder
import com.tb.live.adapter.HomeFilterAdapter
import com.tb.live.adapter.HomeFilterViewHolder
import com.tb.live.adapter.ShareResourceAdapter
import com.tb.live.adapter.ShareResourceViewHolder
import com.tb.live.adapter.ShareReplyViewHolder
import com.tb.live.adapter.ShareReplyAdapter
import com.tb.live.bean.AgencyInfo
import com.tb.live.bean.BlockedUser
import com.tb.live.bean.CallOutBean
import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.UserInfoBean
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.bean.WeeklyCallTask
import app.task.ui.DailyCallTaskViewHolder
import app.task.ui.MultiTaskViewHolder
import app.task.ui.WeeklyCallTaskViewHolder
import com.tb.live.databinding.DialogBindAgencyCodeBinding
import com.tb.live.databinding.DialogModifyPriceTipBinding
import com.tb.live.db.dao.UserDaoDefaults
import com.tb.live.db.dao.UserDao
import com.tb.live.db.model.User
import com.tb.live.dialog.PromptDialog
import com.tb.live.dialog.CallBackDialog
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.entity.CallInfo
import com.tb.live.ext.ClickExt
import com.tb.live.im.UiMessage
import com.tb.live.im.LiveConversation
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.ConversationItemListener
import com.tb.live.ui.activity.MainActivityClickHandler
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.ui.activity.VisitorActivity
import com.tb.live.ui.fragment.container.FilterUsersFragment
import com.tb.live.ui.fragment.container.ProfileEventHandler
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.container.ProfileFragment
import com.tb.live.ui.view.profile.ProfileMyTasksView
import com.tb.live.ui.view.profile.ProfilePhoneNumberView
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.ui.view.profile.ProfileUserInfoView
import com.tb.live.utils.CallType
import com.tb.live.viewmodel.VideoCallOkState
import com.tb.live.viewmodel.FilterUserViewModel
import com.tb.live.viewmodel.JumpVideoCall
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.VisitorViewModel

import functions.ClickCallback
import app.ui.action.LambdaAction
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
    override fun invoke(p1: Any?): Any? {
        // Every branch casts p1, owner and payload with no check, so a kind paired with the wrong
        // objects throws ClassCastException. Any kind not listed, 29 or above or negative, falls
        // to the final branch.
        when (kind) {
            // Hands the captured daily task's whole task list to the adapter's taskHandler in one
            // call.
            0 -> { val v = p1 as View; (owner as DailyCallTaskViewHolder).callback.onDailyCallTasksClick((payload as DailyCallTask).tasks) }
            1 -> { val v = p1 as View; (owner as MultiTaskViewHolder).let { it.callback.onMessageTaskClick(it, payload as MessageEffectiveTask) } }
            // Does the same as kind 0 for the weekly task, through submitWeeklyTasks.
            2 -> { val v = p1 as View; (owner as WeeklyCallTaskViewHolder).callback.onWeeklyTasksClick((payload as WeeklyCallTask).tasks) }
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
                        if (selectedPosition != bindingAdapterPosition && bindingAdapterPosition >= 0) {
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
            // The record itself is passed on.
            6 -> { val v = p1 as View; (owner as RecordAdapter).itemClickListener.invoke(payload as VideoCallRecordBean) }
            7 -> {
                val v = p1 as View
                (owner as ShareReplyAdapter).let { (payload as ShareReplyViewHolder).let { holder -> it.currentList.getOrNull(holder.bindingAdapterPosition)?.let(it.replyClickListener) } }
                // Execution returns normally after the callback.
            }
            // Looks up the image at the holder's current adapter position in the adapter's current
            // list and passes it to onImageClick.
            8 -> { val v = p1 as View; (owner as ShareResourceAdapter).let { (payload as ShareResourceViewHolder).let { holder -> it.currentList.getOrNull(holder.bindingAdapterPosition)?.let(it.clickCallback) } } }
            // A suspend call made through this callback: p1 is the caller's Continuation, and
            // saveAll's return value is handed straight back instead of UnitValue.
            9 -> { val continuation = p1 as Continuation<Any?>; return UserDaoDefaults.saveAll(owner as UserDao, payload as List<Nothing>, continuation) }
            10 -> {
                val v = p1 as View
                val binding = owner as DialogBindAgencyCodeBinding
                val dialog = payload as MultiTypeDialog
                // A null or empty code is dropped, so the submit callback only ever gets non-empty
                // text.
                val code = binding.codeInput.text?.toString()
                if (!code.isNullOrEmpty()) (dialog.data as ProfileEventHandler).invoke(code)
            }
            11 -> {
                // Fills the outgoing-call Intent. The callee comes from the dialog's
                // callBackEvent, and token and channel come from the CallOutBean. When
                // user_pay_call_info is missing, its fields become false or 0.
                val v = p1 as Intent
                (owner as CallBackDialog).let { dialog ->
                    (payload as CallOutBean).let { bean ->
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, dialog.callEvent.user_uid, dialog.callEvent.avatar, dialog.callEvent.nickname, bean.token, bean.channel,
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
                    (payload as PromptDialog).let { dialog ->
                        (dialog.state as MainActivityClickHandler).invoke((binding.wheelView.getSelectedItemData() as Int / CoinsRatioRepo.uploadAudioCountToday).toInt())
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
            15 -> { val v = p1 as List<*>; return (owner as BlockActivity).onPermissionsAccepted(owner, payload as BlockedUser, v) }
            16 -> {
                // Builds call_info for a call to a locally stored User. A missing age becomes 18,
                // a missing country an empty string, a missing discount 0.0f and missing free
                // minutes 0.
                val v = p1 as Intent
                (owner as User).let { user ->
                    (payload as JumpVideoCall).let { jump ->
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, user.uid.toInt(), user.avatar, user.nickname, jump.value.token, jump.value.channel,
                            free = if ((jump.value.free_info?.free_min ?: 0) != 0) 1 else 0,
                            availableFree = jump.value.free_info?.let { free -> free.free_min } ?: 0,
                            priceOff = jump.value.free_info?.off ?: 0.0f,
                            sex = user.sex,
                            age = user.age ?: 18,
                            country = user.userCountry ?: "",
                            first_pay_call = jump.value.user_pay_call_info?.first_pay_call ?: false,
                            first_pay_call_rewards = jump.value.user_pay_call_info?.first_pay_call_rewards ?: 0,
                            first_pay_call_during = jump.value.user_pay_call_info?.first_pay_call_during ?: 0,
                            user_pay_level = jump.value.user_pay_call_info?.user_pay_level ?: 0))
                    }
                }
            }
            // The Int argument is forwarded with the message to ConversationHelper, whose result
            // is returned.
            17 -> { val v = p1 as Int; return ConversationItemListener.muteSender(owner as ConversationActivity, payload as UiMessage, v) }
            // Passes the granted permission list for this user on to the activity's handler.
            18 -> { val v = p1 as List<*>; return (owner as UserInfoActivity).run { if (v.isNotEmpty() && v.size == 2) { setLoadingVisible(true); viewModel.startVideoCall((payload as UserInfoBean).uid) } } }
            19 -> {
                val v = p1 as Intent
                (owner as UserInfoBean).let { bean ->
                    (payload as VideoCallOkState).run {
                        // Fills the same call_info fields as kind 16, but the callee identity
                        // comes from UserInfoBean, whose age is used without a default.
                        v.putExtra("call_info", CallInfo(CallType.CALL_OUT, bean.uid, bean.avatar, bean.nickname, callOut.token, callOut.channel,
                            free = if ((callOut.free_info?.free_min ?: 0) != 0) 1 else 0,
                            availableFree = callOut.free_info?.let { free -> free.free_min } ?: 0,
                            priceOff = callOut.free_info?.off ?: 0.0f,
                            sex = bean.sex,
                            age = bean.age,
                            country = bean.user_country ?: "",
                            first_pay_call = callOut.user_pay_call_info?.first_pay_call ?: false,
                            first_pay_call_rewards = callOut.user_pay_call_info?.first_pay_call_rewards ?: 0,
                            first_pay_call_during = callOut.user_pay_call_info?.first_pay_call_during ?: 0,
                            user_pay_level = callOut.user_pay_call_info?.user_pay_level ?: 0))
                    }
                }
            }
            // On back press this branch opens a MultiTypeDialog. Its action is an
            // ActionHandler of kind 4 that carries the activity and the current CallInfo.
            20 -> { val v = p1 as OnBackPressedCallback; (owner as VideoChatActivity).let { activity -> MultiTypeDialog(activity, LambdaAction(4, activity, payload as CallInfo)).show() } }
            21 -> {
                val v = p1 as List<*>
                val activity = owner as VisitorActivity
                val bean = payload as UserInfoBean
                // Both requested permissions were granted.
                if (v.isNotEmpty() && v.size == 2) (activity.viewModel as VisitorViewModel).callVideo(bean)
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
                if (v.isNotEmpty() && v.size == 2) fragment.viewModel.callVideo(bean)
            }
            // Binds the AgencyInfo held in payload through the profile view model.
            24 -> { val v = p1 as AgencyInfo; (owner as ProfileFragment).viewModel.let { vm -> (vm as ProfileFragmentViewModel).bindAgency(payload as AgencyInfo) } }
            // Kinds 25 to 28 forward to static profile-view handlers and return their results.
            25 -> { val v = p1 as View; return ProfileMyTasksView.onTasksClick(owner as Context, payload as ProfileMyTasksView, v) }
            26 -> { val v = p1 as View; return ProfilePhoneNumberView.onPhoneClick(owner as Context, payload as ProfilePhoneNumberView, v) }
            27 -> { val v = p1 as String; return ProfileTopView.showPlayErrorToast(owner as ProfileTopView, payload as Activity, v) }
            28 -> { val v = p1 as View; return ProfileUserInfoView.onUserIdClick(owner as ProfileUserInfoView, payload as Context, v) }
            else -> { val v = p1 as BeautyItemInfo; return (owner as FilterPageBuilder).applyFilter(payload as String, v) }
        }
        // Branches without their own return end here and report UnitValue to the caller.
        return Unit
    }
}
