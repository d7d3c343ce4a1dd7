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
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.utils.CallType

/**
 * Mode picks one action and fixes the type of p1. It is a View for most modes, a DialogPlaceholder
 * for 8, a QuickMessage for 9 and 12, and a Boolean for 13. Any unlisted mode, including negative
 * ones, expects an Int. Modes 10 and 11 ignore p1. A wrong type throws ClassCastException.
 */
class VideoChatClickHandler(
    val activity: VideoChatActivity,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                VideoChatActivity.onAcceptClick(activity, p1 as View)
            }
            1 -> {
                VideoChatActivity.onSendInputClick(activity, p1 as View)
            }
            2 -> {
                VideoChatActivity.onBackClick(activity, p1 as View)
            }
            3 -> {
                VideoChatActivity.onBeautyClick(activity, p1 as View)
            }
            4 -> {
                VideoChatActivity.onWifiPoorConfirmClick(activity, p1 as View)
            }
            5 -> {
                VideoChatActivity.onQuickToggleClick(activity, p1 as View)
            }
            6 -> {
                VideoChatActivity.onAddQuickMessageClick(activity, p1 as View)
            }
            7 -> {
                VideoChatActivity.onCloseKeyboardClick(activity, p1 as View)
            }
            8 -> {
                onFaceDetectResult(p1 as DialogPlaceholder)
            }
            9 -> {
                VideoChatActivity.onQuickMessageSelected(activity, p1 as QuickMessage)
            }
            10 -> {
                onCallRejected()
            }
            11 -> {
                onUserLeft()
            }
            12 -> {
                VideoChatActivity.onQuickMessageItemClick(activity, p1 as QuickMessage)
            }
            13 -> {
                onPermissionResult(p1 as Boolean)
            }
            14 -> {
                VideoChatActivity.onWaitingHangUpClick(activity, p1 as View)
            }
            15 -> {
                VideoChatActivity.onInsufficientCloseClick(activity, p1 as View)
            }
            16 -> {
                VideoChatActivity.onStayLongClick(activity, p1 as View)
            }
            17 -> {
                VideoChatActivity.onCloseProgressClick(activity, p1 as View)
            }
            18 -> {
                VideoChatActivity.onOpenProgressClick(activity, p1 as View)
            }
            19 -> {
                VideoChatActivity.onCancelCallClick(activity, p1 as View)
            }
            else -> {
                onRewardReceived(p1 as Int)
            }
        }
    }

    private fun onFaceDetectResult(item: DialogPlaceholder) {
        activity.run {
            // Cancel ends the call, and confirm turns the face-detection panel into its failure
            // look. Any other placeholder does nothing.
            if (item == CancelEvent) {
                viewModel.endCall()
            } else if (item == ConfirmEvent) {
                binding.faceDetectedLayout.visibility = View.VISIBLE
                // The progress frame, bar and scan line are cleared or hidden, so only the failure
                // avatar and text remain.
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
            // The "package" scheme with this app's own name opens its system details page, where
            // permissions can be granted by hand.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            })
            activity.permissionsRequested = false
        } else {
            // On refusal, an incoming call is declined through the view model, while any other
            // call type just exits the chat.
            if (activity.callType == CallType.CALL_IN) {
                activity.viewModel.refuseCall()
            } else {
                activity.exitVideoChat()
            }
        }
    }

    private fun onRewardReceived(count: Int) {
        activity.binding.apply {
            // The countdown is replaced by the reward panel, showing the received count through
            // the format string.
            clRewardCountDown.setVisibleOrGone(false)
            clReward.setVisibleOrGone(true)
            tvRewad.text = activity.getString(R.string.video_chat_reward_plus_format, count)
            lotieRewardGet.c()
        }
    }
}
