/*
 * Turns a (target, kind) pair into one callable that runs a click, intent-setup or callback step.
 * The constructor stores the target object and an integer kind. Each invoke call uses that kind to
 * cast the target, and its argument p1, to the types the branch expects. The branch then calls
 * into the target: a view holder's callback, a dialog's cancel(), a fragment's view model, or an
 * extra written onto a passed Intent. Kinds 16 and 17 chain, because one branch builds a second
 * handler to fill the intent it launches. Kinds outside 0 to 28 fall through to the banner click
 * branch.
 */
package app.task.ui

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.core.app.NotificationCompat
import appcontext.AppContextHolder
import com.tb.live.bean.Bill
import com.tb.live.bean.MediaBean
import com.tb.live.bean.ShareResource
import com.tb.live.dialog.IndexedSupplier
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.dialog.SampleRuleDialog
import com.tb.live.dialog.warn.CoinsWarnDialog
import com.tb.live.dialog.warn.ImNotificationDialog
import com.tb.live.dialog.warn.SimpleWarnDialog
import com.tb.live.dialog.warn.TopStarTipDialog
import com.tb.live.entity.CallInfo
import com.tb.live.entity.Visitor
import com.tb.live.ext.startActivity
import com.tb.live.http.v2.model.BannerBean
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.fragment.BillFragment
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.ModifyTabPhotoFragment
import com.tb.live.ui.fragment.ModifyTabVideoFragment
import com.tb.live.ui.fragment.MyShareFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.TaskTabDailyFragment
import com.tb.live.ui.fragment.TaskTabNewFragment
import com.tb.live.ui.fragment.TaskTabWeeklyFragment
import com.tb.live.ui.view.banner.HomeBannerView
import com.tb.live.ui.view.chatprice.VideoCallPriceView
import com.tb.live.utils.CallType
import com.tb.live.utils.rtc.RtcManager
import com.tb.live.viewmodel.CallEvent
import com.tb.live.viewmodel.TaskTabDailyModel
import com.tb.live.viewmodel.TaskTabNewModel
import com.tb.live.viewmodel.TaskTabWeeklyModel

/**
 * The kind fixes what target and p1 must be. A mismatched pair is only caught when invoke runs, as
 * a ClassCastException, not when the handler is built.
 */
class ActionHandler(private val target: Any?, private val kind: Int) :
        (Any?) -> Any? {

    /**
     * Returns Unit for branches that only act. Dialog kinds return the cancel() result. Kinds 12,
     * 13, 19 and the fallback return whatever the nested callback or helper returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 5 run the same step: the holder passes itself and ActionOpenPk to
                // its callback.
                val vh = target as RankTaskViewHolder
                vh.callback.handleAction(vh, TaskCallback.ActionOpenPk)
                return Unit
            }
            1 -> {
                val vh = target as LevelUpTaskViewHolder
                vh.callback.onLevelUpTaskClick()
                return Unit
            }
            2 -> {
                // Kinds 2, 3 and 4 share a MultiTaskViewHolder target and differ only in which of
                // the callback's three click methods runs.
                val vh = target as MultiTaskViewHolder
                vh.callback.onMultiTaskFirstClick()
                return Unit
            }
            3 -> {
                val vh = target as MultiTaskViewHolder
                vh.callback.onMultiTaskSecondClick()
                return Unit
            }
            4 -> {
                val vh = target as MultiTaskViewHolder
                vh.callback.onMultiTaskThirdClick()
                return Unit
            }
            5 -> {
                val vh = target as RankTaskViewHolder
                vh.callback.handleAction(vh, TaskCallback.ActionOpenPk)
                return Unit
            }
            6 -> {
                // Kinds 6 through 11 cast p1 to View but never use it; the outcome is the target
                // dialog's cancel().
                val dialog = target as CoinsWarnDialog
                val it = p1 as View
                return dialog.cancel()
            }
            7 -> {
                val dialog = target as CoinsWarnDialog
                val it = p1 as View
                return dialog.cancel()
            }
            8 -> {
                val dialog = target as TopStarTipDialog
                val it = p1 as View
                return dialog.cancel()
            }
            9 -> {
                val dialog = target as ImNotificationDialog
                val it = p1 as View
                return dialog.cancel()
            }
            10 -> {
                val dialog = target as SimpleWarnDialog
                val it = p1 as View
                return dialog.cancel()
            }
            11 -> {
                val dialog = target as TopStarTipDialog
                val it = p1 as View
                return dialog.cancel()
            }
            12 -> {
                val view = target as VideoCallPriceView
                // Returns null and does nothing when no price click callback is set.
                return view.priceClickCallback?.invoke()
            }
            13 -> {
                // p1 is the builder and the target supplies the PendingIntent. The builder
                // extension is in scope only inside RtcManager.run, which returns its result.
                val pendingIntent = target as PendingIntent
                return RtcManager.run {
                    (p1 as NotificationCompat.Builder).buildPoorNetworkNotification(pendingIntent)
                }
            }
            14 -> {
                val it = p1 as Intent
                // Because of erasure, this cast to List<Visitor> is unchecked; a list of another
                // element type passes here and fails only when read. The list is copied into an
                // ArrayList because putParcelableArrayListExtra takes that type.
                val list = target as List<Visitor>
                it.apply {
                    // Assigning flags replaces any flags the intent already had instead of adding
                    // to them; kind 15 does the same with its two flags.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putParcelableArrayListExtra("visitors", ArrayList(list))
                }
                return Unit
            }
            15 -> {
                val it = p1 as Intent
                val callInfo = target as CallInfo
                it.apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("call_info", callInfo)
                    putExtra("call_from", "match")
                    putExtra("is_new_call", false)
                }
                return Unit
            }
            16 -> {
                val it = p1 as Bill
                val fragment = target as BillFragment
                // Only bills of type 3 or 4 open a profile; other types make the click do nothing.
                // The intent lambda passes the new Intent to a kind-17 handler over the same bill,
                // which adds the bill's uid as user_id.
                if (it.type == 3 || it.type == 4) {
                    fragment.requireActivity()
                        .startActivity(UserInfoActivity::class.java) {
                            ActionHandler(it, 17).invoke(this)
                        }
                }
                return Unit
            }
            17 -> {
                val it = p1 as Intent
                val bill = target as Bill
                it.putExtra("user_id", bill.uid)
                return Unit
            }
            18 -> {
                val share = p1 as ShareResource
                val fragment = target as MarkFragment
                // fileType 3 opens the URL in an image dialog and 4 in a video preview; any other
                // type is ignored. Kinds 22 and 23 repeat this for their own fragments.
                when (share.fileType) {
                    3 -> ImageOrLevelDialog(
                        fragment.requireActivity(),
                        share.fileUrl
                    ).show()
                    4 -> AppContextHolder
                        .openVideoPreview(fragment.requireContext(), share.fileUrl)
                }
                return Unit
            }
            19 -> {
                val mediaBean = target as MediaBean
                // Returns whatever putCoverMediaExtras gives back for this media and intent.
                return ModifyPhotoVideoFragment.putCoverMediaExtras(
                    mediaBean,
                    p1 as Intent
                )
            }
            20 -> {
                val url = p1 as String
                val fragment = target as ModifyTabPhotoFragment
                // activity is null while the fragment is detached, and then no dialog appears.
                // Kind 21 does the same for the video tab.
                fragment.activity?.let {
                    SampleRuleDialog(
                        it, url,
                        IndexedSupplier(
                            16
                        )
                    ).show()
                }
                return Unit
            }
            21 -> {
                val url = p1 as String
                val fragment = target as ModifyTabVideoFragment
                fragment.activity?.let {
                    SampleRuleDialog(
                        it, url,
                        IndexedSupplier(
                            16
                        )
                    ).show()
                }
                return Unit
            }
            22 -> {
                val share = p1 as ShareResource
                val fragment = target as MyShareFragment
                when (share.fileType) {
                    3 -> ImageOrLevelDialog(
                        fragment.requireActivity(),
                        share.fileUrl
                    ).show()
                    4 -> AppContextHolder
                        .openVideoPreview(fragment.requireContext(), share.fileUrl)
                }
                return Unit
            }
            23 -> {
                val share = p1 as ShareResource
                val fragment = target as PiazzaFragment
                when (share.fileType) {
                    3 -> ImageOrLevelDialog(
                        fragment.requireActivity(),
                        share.fileUrl
                    ).show()
                    4 -> AppContextHolder
                        .openVideoPreview(fragment.requireContext(), share.fileUrl)
                }
                return Unit
            }
            24 -> {
                val it = p1 as View
                // The view model is cast to this tab's model type before claimAll. Kinds 25 and 26
                // do the same for the new and weekly tabs.
                val fragment = target as TaskTabDailyFragment
                (fragment.viewModel as TaskTabDailyModel)
                    .claimAll()
                return Unit
            }
            25 -> {
                val it = p1 as View
                val fragment = target as TaskTabNewFragment
                (fragment.viewModel as TaskTabNewModel)
                    .claimAll()
                return Unit
            }
            26 -> {
                val it = p1 as View
                val fragment = target as TaskTabWeeklyFragment
                (fragment.viewModel as TaskTabWeeklyModel)
                    .claimAll()
                return Unit
            }
            27 -> {
                val it = p1 as Intent
                val callEvent = target as CallEvent
                val callOut = callEvent
                // free is a 0/1 flag derived from free_min. A null free_info gives free 0,
                // availableFree 0 and priceOff 0F. A free_min of 5 gives free 1 and availableFree
                // 5. A missing country becomes an empty string.
                it.putExtra(
                    "call_info", CallInfo(
                        callType = CallType.CALL_OUT, userId = callOut.user.uid,
                        userAvatar = callOut.user.avatar,
                        userName = callOut.user.nickname,
                        agoraToken = callOut.bean.token,
                        agoraChannel = callOut.bean.channel,
                        free = if ((callOut.bean.free_info?.free_min ?: 0) != 0) 1 else 0,
                        availableFree = callOut.bean.free_info?.free_min ?: 0,
                        priceOff = callOut.bean.free_info?.off ?: 0F,
                        isCallHim = false,
                        sex = callOut.user.sex,
                        age = callOut.user.age,
                        country = callOut.user.user_country ?: ""
                    )
                )
                return Unit
            }
            28 -> {
                val it = p1 as Intent
                val visitor = target as Visitor
                // Writes the same user_id extra as kind 17, but taken from a visitor.
                it.putExtra("user_id", visitor.uid)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, negatives included, lands here, so target must be a
                // HomeBannerView and p1 a BannerBean. It returns null when no click callback is
                // set.
                val view = target as HomeBannerView
                return view.clickCallBack?.invoke(p1 as BannerBean)
            }
        }
    }
}
