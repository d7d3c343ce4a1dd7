/*
 * Dispatches one callback per integer id. Each case casts the stored arg and the invoke argument
 * to the types that id expects, then does one of four things: finishes an activity, fills extras
 * on an outgoing Intent, edits a list, or opens a preview. Whoever builds the handler decides
 * which id goes with which arg type, and a mismatch throws ClassCastException only when invoke
 * runs. Three cases build the same outgoing-call CallInfo from differently shaped events, and
 * every id outside 0 to 19 falls through to WithdrawHistoryActivity.handleClick.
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
import com.tb.live.ext.launchCoroutine
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.utils.CallType
import com.tb.live.viewmodel.UserListState
import com.tb.live.viewmodel.CallEvent3
import com.tb.live.viewmodel.Call
import com.tb.live.viewmodel.CallInfo2
import com.tb.live.viewmodel.CallOutEventBase

/** Callback shared by several screens; [id] selects what is done with [arg] and the invoke argument. */
internal class ActionHandler(val arg: Any?, val id: Int) : (Any?) -> Unit {
    /**
     * Depending on id, p1 is a MuteUser, an Intent, a ShareResource, an Int position or a View,
     * and some ids ignore it entirely.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val activity = arg as GroupMuteManagementActivity
                val user = p1 as MuteUser
                // cancelMute for the tapped user is wrapped in the activity's launchCoroutine call
                // rather than called directly from invoke.
                activity.launchCoroutine { activity.relieveMuteUser(user) }
            }

            // Ids 2, 3, 6, 7, 8, 10, 11, 12, 15, 16 and 17 only finish the activity held in arg
            // and never read p1.
            11 -> { (arg as MyWalletActivity).finish() }
            12 -> { (arg as RankActivity).finish() }
            // The Share held in arg and the Intent being prepared are both handed to
            // ShareByTagActivity.putShareExtra, which fills the extras.
            13 -> { (p1 as Intent).putExtra("share", arg as Share) }
            14 -> {
                val activity = arg as ShareByTagActivity
                val resource = p1 as ShareResource
                // Only fileType 3 and 4 are handled; any other value leaves the tap with no
                // effect.
                when (resource.fileType) {
                    // Type 3 opens the file URL in an ImageOrLevelDialog over the sharing
                    // activity.
                    3 -> ImageOrLevelDialog(activity, resource.fileUrl).show()
                    4 -> {
                        // Open the shared video in the preview screen
                        val videoUrl = resource.fileUrl
                        val intent = Intent(activity, VideoPreviewActivity::class.java)
                        intent.putExtra("video_url", videoUrl)
                        activity.startActivity(intent)
                    }
                }
            }
            // Copies the announcement's file field into the Intent under the key image_url.
            1 -> { (p1 as Intent).putExtra(
                "image_url",
                (arg as Announcement).file
            ) }
            2 -> { (arg as ApplyAnchorLoadActivity).finish() }
            3 -> { (arg as BackyardShareActivity).finish() }
            4 -> {
                // The event is read as a BlockedCallEvent: the blocked user supplies uid, avatar
                // and nickname, and the call bean supplies token and channel. A missing free_info
                // gives 0 free minutes and an off value of 0f. For example, free_min 5 yields the
                // free flag true and 5 minutes.
                arg as UserListState
                (p1 as Intent).putExtra("call_info", CallInfo(
                    CallType.CALL_OUT, (arg as CallEvent3).user.uid, (arg as CallEvent3).user.avatar,
                    (arg as CallEvent3).user.nickname, (arg as CallEvent3).bean.token,
                    (arg as CallEvent3).bean.channel,
                    if (((arg as CallEvent3).bean.free_info?.free_min ?: 0) != 0) 1 else 0,
                    (arg as CallEvent3).bean.free_info?.free_min ?: 0,
                    (arg as CallEvent3).bean.free_info?.off ?: 0f
                ))
            }
            5 -> {
                arg as FeedBackActivity
                (p1 as Int).let { pos ->
                    arg.selectedMedia.removeAt(pos)
                    // The item is removed before notifyItemRemoved so the adapter sees the
                    // shortened list at that position; pos must be a valid index or removeAt
                    // throws IndexOutOfBoundsException.
                    arg.photoAdapter.notifyItemRemoved(pos)
                }
            }
            6 -> { (arg as ImageSelectorActivity).finish() }
            7 -> { (arg as InviteDetailActivity).finish() }
            8 -> { (arg as LevelActivity).finish() }
            9 -> {
                // Builds the same CallInfo as id 4 but from a Call, adding four first-pay fields
                // from user_pay_call_info. Each of these defaults to false or 0 when that info is
                // missing.
                arg as CallOutEventBase
                (p1 as Intent).putExtra("call_info", CallInfo(
                    CallType.CALL_OUT, (arg as Call).userInfo.uid, (arg as Call).userInfo.avatar,
                    (arg as Call).userInfo.nickname, (arg as Call).callBean.token, (arg as Call).callBean.channel,
                    if (((arg as Call).callBean.free_info?.free_min ?: 0) != 0) 1 else 0, (arg as Call).callBean.free_info?.free_min ?: 0,
                    (arg as Call).callBean.free_info?.off ?: 0f,
                    first_pay_call = (arg as Call).callBean.user_pay_call_info?.first_pay_call ?: false,
                    first_pay_call_rewards = (arg as Call).callBean.user_pay_call_info?.first_pay_call_rewards ?: 0,
                    first_pay_call_during = (arg as Call).callBean.user_pay_call_info?.first_pay_call_during ?: 0,
                    user_pay_level = (arg as Call).callBean.user_pay_call_info?.user_pay_level ?: 0
                ))
            }
            10 -> { (arg as ModifyInfoV2Activity).finish() }
            15 -> { (arg as ShareNoticeActivity).finish() }
            16 -> { (arg as StrangeMessageActivity).finish() }
            17 -> { (arg as TaskActivity).finish() }
            // Only the uid of the UserInfoBean is passed, under user_id.
            18 -> { (p1 as Intent).putExtra("user_id", (arg as UserInfoBean).uid) }
            19 -> {
                // Works like id 9 but reads a CallInfo2, which also supplies sex and age.
                // user_country goes through orEmpty, so that argument is never null.
                arg as CallInfo2
                (p1 as Intent).putExtra("call_info", CallInfo(
                    CallType.CALL_OUT, (arg as CallInfo2).user.uid, (arg as CallInfo2).user.avatar,
                    (arg as CallInfo2).user.nickname, (arg as CallInfo2).bean.token, (arg as CallInfo2).bean.channel,
                    if (((arg as CallInfo2).bean.free_info?.free_min ?: 0) != 0) 1 else 0, (arg as CallInfo2).bean.free_info?.free_min ?: 0,
                    (arg as CallInfo2).bean.free_info?.off ?: 0f,
                    sex = (arg as CallInfo2).user.sex, age = (arg as CallInfo2).user.age,
                    country = (arg as CallInfo2).user.user_country.orEmpty(),
                    first_pay_call = (arg as CallInfo2).bean.user_pay_call_info?.first_pay_call ?: false,
                    first_pay_call_rewards = (arg as CallInfo2).bean.user_pay_call_info?.first_pay_call_rewards ?: 0,
                    first_pay_call_during = (arg as CallInfo2).bean.user_pay_call_info?.first_pay_call_during ?: 0,
                    user_pay_level = (arg as CallInfo2).bean.user_pay_call_info?.user_pay_level ?: 0
                ))
            }
            else -> { (arg as WithdrawHistoryActivity).finish() }
        }
    }
}
