/*
 * Routes callbacks for VideoChatActivity through one Function1 whose mode, fixed at construction,
 * picks the action. Most modes take a View and replay a click on a bound control, so that
 * control's own click listener does the work. The rest take a dialog result, a QuickMessage, a
 * Boolean or an Int and update the call, the screen or the view model. Each argument is cast to
 * the type its mode expects, so a mismatched value throws ClassCastException.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.net.Uri
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.tb.live.R
import com.tb.live.dialog.CancelEvent
import com.tb.live.dialog.ConfirmEvent
import com.tb.live.dialog.DialogPlaceholder
import com.tb.live.entity.QuickMessage
import com.tb.live.adapter.QuickMode
import com.tb.live.viewmodel.VideoChatViewModel
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.utils.CallType

class VideoChatClickHandler(
    val activity: VideoChatActivity,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // The clicked View only serves as a type check; the click is replayed on
            // waitingCallInAccept, not on the view passed in.
            0 -> {
                (p1 as View).let { activity.binding.waitingCallInAccept.performClick() }
            }
            1 -> {
                (p1 as View).let { activity.binding.videoChatSend.performClick() }
            }
            2 -> {
                (p1 as View).let { activity.binding.videoChatClose.performClick() }
            }
            3 -> {
                (p1 as View).let { activity.binding.beautySelect.performClick() }
            }
            4 -> {
                (p1 as View).let { activity.binding.wifiPoorLayout.performClick() }
            }
            5 -> {
                (p1 as View).let { activity.binding.quickMsg.performClick() }
            }
            6 -> {
                (p1 as View).let { activity.binding.createNew.performClick() }
            }
            7 -> {
                (p1 as View).let { activity.binding.videoChatLocalContainer.performClick() }
            }
            8 -> {
                onFaceDetectResult(p1 as DialogPlaceholder)
            }
            // Modes 9 and 12 call the same QuickMessage handler, in send and edit mode
            // respectively.
            9 -> {
                activity.handleQuickMessageClick(QuickMode.MODE_SEND, p1 as QuickMessage)
            }
            10 -> {
                onCallRejected()
            }
            11 -> {
                onUserLeft()
            }
            12 -> {
                activity.handleQuickMessageClick(QuickMode.MODE_EDIT, p1 as QuickMessage)
            }
            13 -> {
                onPermissionResult(p1 as Boolean)
            }
            14 -> {
                (p1 as View).let { activity.binding.waitingCallInHangUp.performClick() }
            }
            15 -> {
                (p1 as View).let { activity.binding.ivCloseInsufficient.performClick() }
            }
            16 -> {
                (p1 as View).let { activity.binding.tvSure.performClick() }
            }
            17 -> {
                (p1 as View).let { activity.binding.ivCloseProgress.performClick() }
            }
            18 -> {
                (p1 as View).let { activity.binding.ivOpenProgress.performClick() }
            }
            19 -> {
                (p1 as View).let { activity.binding.waitingCallOutHangUp.performClick() }
            }
            else -> {
                // Every mode above 19, and any negative mode, lands here and expects an Int reward
                // count.
                onRewardReceived(p1 as Int)
            }
        }
    }

    /**
     * CancelEvent ends the call through the view model. ConfirmEvent switches the face detection
     * panel into its failed state by hiding the progress bar and scan line and swapping the
     * avatar, title, title color and hint. Any other DialogPlaceholder does nothing.
     */
    private fun onFaceDetectResult(item: DialogPlaceholder) {
        activity.run {
            if (item == CancelEvent) {
                VideoChatViewModel.endCall(viewModel)
            } else if (item == ConfirmEvent) {
                binding.faceDetectedLayout.visibility = View.VISIBLE
                binding.faceDetectedAvatarFrame.background = null
                binding.faceDetectedAvatar.setImageResource(R.mipmap.face_detected_fail_avatar)
                binding.faceDetectedProgressBar.visibility = View.GONE
                binding.faceDetectedLine.visibility = View.GONE
                binding.faceDetectedTitle.text = getString(R.string.face_detect_failed)
                binding.faceDetectedTitle.setTextColor(Color.parseColor("#FF3A3A"))
                binding.faceDetectedHint.text = getString(R.string.face_detect_hintt)
            }
        }
    }

    /**
     * Unlike onUserLeft, this leaves through exitVideoChat instead of calling finish directly.
     */
    private fun onCallRejected() {
        activity.showResToast(R.string.call_rejected)
        activity.exitVideoChat()
    }

    private fun onUserLeft() {
        activity.showResToast(R.string.user_left)
        activity.finish()
    }

    private fun onPermissionResult(proceed: Boolean) {
        if (proceed) {
            // Opens this app's system details page, built from the package scheme and the package
            // name, so the user can change the permission there.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            })
            // Cleared only on this path; declining leaves permissionRequested unchanged.
            activity.permissionRequested = false
        } else {
            // Declining on an incoming call refuses it through the view model; on any other call
            // type the screen exits.
            if (activity.callType == CallType.CALL_IN) {
                activity.viewModel.refuseCall()
            } else {
                activity.exitVideoChat()
            }
        }
    }

    private fun onRewardReceived(count: Int) {
        activity.binding.apply {
            clRewardCountDown.setVisibleOrGone(false)
            clReward.setVisibleOrGone(true)
            // For example, a count of 5 is inserted into the video_chat_reward_plus_format string
            // as its integer argument.
            tvRewad.text = activity.getString(R.string.video_chat_reward_plus_format, count)
            lotieRewardGet.playAnimation()
        }
    }
}
