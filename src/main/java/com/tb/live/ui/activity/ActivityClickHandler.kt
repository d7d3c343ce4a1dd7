/*
 * Runs one callback body, picked by the caseId fixed at construction, on a single untyped
 * argument. Both target and p1 are cast without checks to the types that case expects, so a wrong
 * pairing throws ClassCastException when the callback is invoked, not when the handler is built.
 * The cases close the target activity, add extras to an Intent passed in as p1, act on an item or
 * index passed as p1, or build an outgoing-call CallInfo from an event's user and bean. Any caseId
 * outside 0 to 18 falls to the last branch, which closes a WithdrawHistoryActivity.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.View
import com.tb.live.bean.Share
import com.tb.live.bean.ShareResource
import com.tb.live.bean.UserInfoBean
import com.tb.live.db.model.Announcement
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.entity.CallInfo
import com.tb.live.ext.launchWhenCreated
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.utils.CallType
import com.tb.live.viewmodel.CallEvent3
import com.tb.live.viewmodel.CallEvent
import com.tb.live.viewmodel.CallInfo2

/**
 * Shared callbacks for the activities of this package; [caseId] selects the callback.
 */
class ActivityClickHandler(private val target: Any, private val caseId: Int) : Function1<Any, Unit> {
    /**
     * What p1 holds depends on caseId: a MuteUser, an Intent, a list index, a ShareResource, or an
     * ignored value for the cases that only close an activity.
     */
    override fun invoke(p1: Any) {
         when (caseId) {
            0 -> {
                val user = p1 as MuteUser
                val activity = target as GroupMuteManagementActivity
                // The unmute call is not made directly but passed as a block to launchWhenCreated
                // on the same activity.
                activity.launchWhenCreated { activity.relieveMuteUser(user) }
            }
            // Here target is an Announcement bean, not an activity, and its file is written under
            // "image_url" on the caller's Intent.
            1 -> { (p1 as Intent).putExtra("image_url", (target as Announcement).file) }
            2 -> { (target as ApplyAnchorLoadActivity).finish() }
            3 -> { (target as BackyardShareActivity).finish() }
            4 -> {
                val event = target as CallEvent3
                val user = event.user
                val callOut = event.bean
                // The free flag is true whenever free_min is not 0; a null free_info counts as 0
                // free minutes, and the minutes and discount then fall back to 0.
                val info = CallInfo(
                    CallType.CALL_OUT, user.uid, user.avatar, user.nickname, callOut.token, callOut.channel,
                    if ((callOut.free_info?.free_min ?: 0) != 0) 1 else 0,
                    callOut.free_info?.free_min ?: 0,
                    callOut.free_info?.off ?: 0f,
                )
                (p1 as Intent).putExtra("call_info", info)
            }
            5 -> {
                val index = p1 as Int
                val activity = target as FeedBackActivity
                // The item is removed before notifyItemRemoved so the adapter sees the shortened
                // list; an index outside selectedMedia throws IndexOutOfBoundsException.
                activity.selectedMedia.removeAt(index)
                activity.photoAdapter.notifyItemRemoved(index)
            }
            6 -> { (target as ImageSelectorActivity).finish() }
            7 -> { (target as InviteDetailActivity).finish() }
            8 -> { (target as LevelActivity).finish() }
            9 -> {
                val event = target as CallEvent
                val user = event.user
                val callOut = event.bean
                // For example, free_min 10 and off 0.5 give flag 1, 10 minutes and discount 0.5,
                // while free_min 0 with off 0.5 gives flag 0 and 0 minutes but still passes
                // discount 0.5.
                val info = CallInfo(
                    CallType.CALL_OUT, user.uid, user.avatar, user.nickname, callOut.token, callOut.channel,
                    if ((callOut.free_info?.free_min ?: 0) != 0) 1 else 0,
                    callOut.free_info?.free_min ?: 0,
                    callOut.free_info?.off ?: 0f,
                )
                (p1 as Intent).putExtra("call_info", info)
            }
            10 -> { (target as ModifyInfoV2Activity).finish() }
            11 -> { (target as MyWalletActivity).finish() }
            12 -> { (target as RankActivity).finish() }
            13 -> { (p1 as Intent).putExtra("share", target as Share) }
            14 -> {
                val resource = p1 as ShareResource
                val activity = target as ShareByTagActivity
                // Only file types 3 and 4 are handled; any other fileType does nothing.
                when (resource.fileType) {
                    3 -> ImageOrLevelDialog(activity, resource.fileUrl).show()
                    4 -> {
                        val intent = Intent(activity, VideoPreviewActivity::class.java)
                        intent.putExtra("video_url", resource.fileUrl)
                        activity.startActivity(intent)
                    }
                }
            }
            15 -> { (target as ShareNoticeActivity).finish() }
            16 -> { (target as StrangeMessageActivity).finish() }
            17 -> { (target as TaskActivity).finish() }
            // Here target is a UserInfoBean, and its uid goes under "user_id".
            18 -> { (p1 as Intent).putExtra("user_id", (target as UserInfoBean).uid) }
            19 -> {
                val event = target as CallInfo2
                val user = event.user
                val callOut = event.bean
                // Built the same way as in cases 4 and 9, but this case also passes sex and age,
                // and a null user_country becomes an empty string.
                val info = CallInfo(
                    CallType.CALL_OUT, user.uid, user.avatar, user.nickname, callOut.token, callOut.channel,
                    if ((callOut.free_info?.free_min ?: 0) != 0) 1 else 0,
                    callOut.free_info?.free_min ?: 0,
                    callOut.free_info?.off ?: 0f,
                    sex = user.sex,
                    age = user.age,
                    country = user.user_country ?: "",
                )
                (p1 as Intent).putExtra("call_info", info)
            }
            else -> { (target as WithdrawHistoryActivity).finish() }
        }
    }
}
