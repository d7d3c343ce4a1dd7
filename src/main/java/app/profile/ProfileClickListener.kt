/*
 * Stands in for many small callbacks. The constructor captures a kind and two objects. invoke
 * picks the branch for that kind, casts first, second and the incoming value to the types that
 * branch expects, and forwards them to an adapter callback, view model, activity or helper. A kind
 * paired with the wrong objects fails with ClassCastException when invoked, not when built. Block
 * branches return Unit, one-expression branches return the called function's result, and any kind
 * outside 0 to 28 runs the final ProfileUserInfoView branch.
 */
package app.profile

import app.task.ui.DailyCallTaskViewHolder
import app.task.ui.MultiTaskViewHolder
import app.task.ui.WeeklyCallTaskViewHolder
import app.ui.action.LambdaAction
import com.tb.live.adapter.GifAdapter
import com.tb.live.adapter.GifViewHolder
import com.tb.live.adapter.RecordAdapter
import com.tb.live.adapter.ShareReplyAdapter
import com.tb.live.adapter.ShareReplyViewHolder
import com.tb.live.adapter.ShareResourceAdapter
import com.tb.live.adapter.ShareResourceViewHolder
import com.tb.live.adapter.ConversationAdapter
import com.tb.live.bean.AgencyInfo
import com.tb.live.bean.BlockedUser
import com.tb.live.bean.CallOutBean
import com.tb.live.bean.DailyCallTask
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.UserInfoBean
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.bean.WeeklyCallTask
import com.tb.live.bean.profile.ProfileBlockEntranceItem
import com.tb.live.databinding.DialogBindAgencyCodeBinding
import com.tb.live.databinding.DialogModifyPriceTipBinding
import com.tb.live.db.model.User
import com.tb.live.dialog.CallBackDialog
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.dialog.PromptDialog
import com.tb.live.entity.CallInfo
import com.tb.live.ext.dispatchSafeClick
import com.tb.live.http.v2.model.BannerApiModel
import com.tb.live.im.LiveConversation
import com.tb.live.im.UiMessage
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.ConversationItemListener
import com.tb.live.ui.activity.MainActivityClickHandler
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.ui.activity.VisitorActivity
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.container.PrimeUsersFragment
import com.tb.live.ui.fragment.container.ProfileEventHandler
import com.tb.live.ui.fragment.container.ProfileFragment
import com.tb.live.ui.view.profile.ProfileMyTasksView
import com.tb.live.ui.view.profile.ProfilePhoneNumberView
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.ui.view.profile.ProfileUserInfoView
import com.tb.live.utils.CallType
import com.tb.live.viewmodel.JumpVideoCall
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.VideoCallOkState
import com.tb.live.viewmodel.VisitorViewModel
import functions.UnaryFunction
import androidx.core.app.NotificationCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import kotlin.coroutines.Continuation

// Runs one of several click and result actions, chosen by kind;
// first and second hold the values that action works on.
class ProfileClickListener(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any) : UnaryFunction {
    /**
     * Kinds 0 and 1 read the adapter's clickCallback at click time, so a callback set after
     * binding still receives the tap.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (this.first as BannerAdapter).clickCallback?.invoke(this.second as BannerApiModel)
            Unit }
        1 -> {
            (this.first as BlockEntranceAdapter).clickCallback?.invoke(this.second as ProfileBlockEntranceItem)
            Unit }
        // Kinds 2 to 4 give the view holder's callback the task bean's tasks; kind 3 instead gives
        // it the holder itself with the message task.
        2 -> {
            (this.first as DailyCallTaskViewHolder).callback.onDailyCallTasksClick((this.second as DailyCallTask).tasks)
            Unit }
        3 -> {
            (this.first as MultiTaskViewHolder).callback.onMessageTaskClick(this.first as MultiTaskViewHolder, this.second as MessageEffectiveTask)
            Unit }
        4 -> {
            (this.first as WeeklyCallTaskViewHolder).callback.onWeeklyTasksClick((this.second as WeeklyCallTask).tasks)
            Unit }
        5 -> { val liveConversation = this.second as LiveConversation
            // The catch covers Throwable, so an exception raised inside onConversationClick is
            // dropped too, not only a failed parse.
            val adapter = this.first as ConversationAdapter
            // ids that are not numbers are ignored
            try { adapter.onConversationClick.invoke(Integer.parseInt(liveConversation.conversation.targetId)) } catch (th: Throwable) {}
            Unit }
        6 -> {
            val holder = first as GifViewHolder
            val gifAdapter = second as GifAdapter
            // The position is read at click time. The check skips a holder that is no longer bound
            // (position -1, RecyclerView.NO_POSITION) and one past the end after the list shrank,
            // e.g. position 3 with three items, whose lastIndex is 2.
            if (holder.bindingAdapterPosition >= 0 && holder.getBindingAdapterPosition() <= gifAdapter.currentList.lastIndex) {
                gifAdapter.listener.invoke(gifAdapter.currentList[holder.getBindingAdapterPosition()])
            }
            Unit }
        7 -> {
            val recordAdapter = this.first as RecordAdapter
            val videoCallRecordBean = this.second as VideoCallRecordBean
            recordAdapter.itemClickListener.invoke(videoCallRecordBean)
            Unit }
        8 -> {
            val shareReplyAdapter = this.first as ShareReplyAdapter
            val shareReplyViewHolder = this.second as ShareReplyViewHolder
            // getOrNull gives the same guard as kind 6: a stale or unbound position yields null,
            // and the listener is not called.
            shareReplyAdapter.getCurrentList().getOrNull(shareReplyViewHolder.getBindingAdapterPosition())?.let(shareReplyAdapter.replyClickListener)
            Unit }
        9 -> {
            val shareResourceAdapter = this.first as ShareResourceAdapter
            val holder = this.second as ShareResourceViewHolder
            shareResourceAdapter.getCurrentList().getOrNull(holder.getBindingAdapterPosition())?.let(shareResourceAdapter.clickCallback)
            Unit }
        // The caller passes a Continuation as value so that replaceGroups can be driven from here;
        // its result is returned unchanged instead of Unit.
        10 -> com.tb.live.db.dao.GroupDaoTransactions.replaceGroups(
            first as com.tb.live.db.dao.GroupDao, second as List<com.tb.live.db.model.Group>, value as Continuation<Unit>)
        11 -> {
            val binding = this.first as DialogBindAgencyCodeBinding
            val dialog = second as MultiTypeDialog
            val code = binding.codeInput.getText()?.toString()
            // A null or empty code calls nothing; any non-empty code, even one made only of
            // spaces, goes to the handler stored in dialog.data.
            if (!code.isNullOrEmpty()) {
                (dialog.data as ProfileEventHandler).invoke(code)
            }
            Unit }
        // Fills the intent given as value with an outgoing-call CallInfo under the call_info key.
        // It takes the peer's id, avatar and name from the dialog's callEvent, and the token and
        // channel from the CallOutBean.
        12 -> { val intent = value as Intent
            val callEvent = (this.first as CallBackDialog).callEvent
            val callOutBean = this.second as CallOutBean
            intent.putExtra("call_info", CallInfo(
                callType = CallType.CALL_OUT, userId = callEvent.user_uid,
                userAvatar = callEvent.avatar, userName = callEvent.nickname,
                agoraToken = callOutBean.token, agoraChannel = callOutBean.channel))
            Unit }
        13 -> {
            val binding = this.first as DialogModifyPriceTipBinding
            val dialog = second as PromptDialog
            // The selected wheel value is divided by CoinsRatioRepo.uploadAudioCountToday and
            // converted to Int, e.g. 300 divided by 10 gives 30. That price goes to the handler
            // stored in dialog.state.
            val price = ((binding.wheelView.getSelectedItemData() as Int) / CoinsRatioRepo.uploadAudioCountToday).toInt()
            (dialog.state as MainActivityClickHandler).invoke(price)
            // Dismissal comes after the handler call, so the handler runs while the dialog is
            // still showing.
            dialog.dismiss()
            Unit }
        14 -> dispatchSafeClick(first as UnaryFunction, second as View, value as View)
        // Configures the builder passed as value: first is the title and second the text, the
        // content intent is cleared, tapping cancels the notification, and it gets the alarm
        // category.
        15 -> { (value as NotificationCompat.Builder).apply { setContentTitle(first as String); setContentText(second as String); setContentIntent(null); setAutoCancel(true); setCategory(NotificationCompat.CATEGORY_ALARM) }; Unit }
        16 -> (first as BlockActivity).onPermissionsAccepted(first as BlockActivity, second as BlockedUser, value as List<String>)
        // Parses the User's uid string to Int and uses 18 when age is missing. The free flag is 1
        // only when free_min is present and non-zero: free_min 5 gives flag 1 with 5 minutes,
        // while a null free_info gives flag 0, 0 minutes and 0.0 off.
        17 -> { val user = this.first as User
            val callOut = (this.second as JumpVideoCall).value
            (value as Intent).putExtra("call_info", CallInfo(CallType.CALL_OUT, Integer.parseInt(user.uid), user.avatar, user.nickname, callOut.token, callOut.channel,
                if ((callOut.free_info?.free_min ?: 0) == 0) 0 else 1, callOut.free_info?.free_min ?: 0, callOut.free_info?.off ?: 0.0f,
                sex = user.sex, age = user.age ?: 18))
            Unit }
        18 -> ConversationItemListener.muteSender(first as ConversationActivity, second as UiMessage, value as Int)
        // Starts the call only when value holds exactly two entries, and shows the loading
        // indicator before startVideoCall. Kinds 22 to 24 use the same two-entry rule.
        19 -> (first as UserInfoActivity).run { val list = value as List<String>; if (list.isNotEmpty() && list.size == 2) { setLoadingVisible(true); viewModel.startVideoCall((second as UserInfoBean).uid) } }
        // Builds the same CallInfo as kind 17, but the uid is used as is, age has no default, and
        // a null country becomes an empty string.
        20 -> { val bean = first as UserInfoBean
            val callOut = (second as VideoCallOkState).callOut
            (value as Intent).putExtra("call_info", CallInfo(CallType.CALL_OUT, bean.uid, bean.avatar, bean.nickname, callOut.token, callOut.channel,
                if ((callOut.free_info?.free_min ?: 0) == 0) 0 else 1, callOut.free_info?.free_min ?: 0, callOut.free_info?.off ?: 0.0f,
                sex = bean.sex, age = bean.age, country = bean.user_country ?: ""))
            Unit }
        21 -> { val activity = first as VideoChatActivity
            // The dialog is built with a LambdaAction of kind 4 that carries the activity and the
            // CallInfo.
            MultiTypeDialog(activity, LambdaAction(4, activity, second as CallInfo)).show()
            Unit }
        22 -> { val list = value as List<String>; val activity = first as VisitorActivity
            if (!list.isEmpty() && list.size == 2) { (activity.viewModel as VisitorViewModel).callVideo(second as UserInfoBean) }
            Unit }
        23 -> { val list = value as List<String>; val fragment = first as NewUsersFragment
            if (!list.isEmpty() && list.size == 2) { fragment.viewModel.callVideo(second as UserInfoBean) }
            Unit }
        24 -> { val list = value as List<String>; val fragment = first as PrimeUsersFragment
            if (!list.isEmpty() && list.size == 2) { fragment.viewModel.callVideo(second as UserInfoBean) }
            Unit }
        25 -> {
            ((first as ProfileFragment).viewModel as ProfileFragmentViewModel).bindAgency(second as AgencyInfo)
            Unit }
        // Kinds 26 to 28 and the final branch pass both objects and value to static handlers on
        // the profile views, each in the argument order that handler takes.
        26 -> ProfileMyTasksView.onTasksClick(first as Context, second as ProfileMyTasksView, value as View)
        27 -> ProfilePhoneNumberView.onPhoneClick(first as Context, second as ProfilePhoneNumberView, value as View)
        28 -> ProfileTopView.showPlayErrorToast(first as ProfileTopView, second as Activity, value as String)
        else -> ProfileUserInfoView.onUserIdClick(first as ProfileUserInfoView, second as Context, value as View)
    }
}
