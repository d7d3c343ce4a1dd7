/*
 * Pairs a numeric kind with two untyped values so one callback class can later run one of several
 * file and UI actions; kinds outside 0 to 6 all add a permission fragment. Each branch casts both
 * values to the types its kind expects, so pairing a kind with the wrong objects throws
 * ClassCastException when invoked, not when constructed.
 */
package app.ui.action

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import functions.AgencyConfirmCallback
import com.tb.live.entity.CallInfo
import com.tb.live.http.v2.model.MuteUser
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.ConversationItemListener
import com.tb.live.ui.activity.GroupMuteManagementActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.ui.fragment.container.ProfileFragment
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.utils.TrafficLevelLockState
import com.tb.live.utils.face.FileUtil
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.utils.permission.PermissionFragment
import com.tb.live.viewmodel.AccountState2
import com.tb.live.viewmodel.ProfileFragmentViewModel
import com.tb.live.viewmodel.VideoChatViewModel
import io.rong.message.TextMessage
import java.io.InputStream
import java.util.zip.ZipInputStream

class LambdaAction(
    val kind: Int,
    val instance: Any?,
    val arg: Any?
) : AgencyConfirmCallback {

    // Runs the action selected by kind with the two captured values.
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 differ only in stream type and FileUtil reader; both take a ByteArray.
        0 -> FileUtil.readStream(instance as InputStream, arg as ByteArray)
        1 -> FileUtil.readZipStream(instance as ZipInputStream, arg as ByteArray)
        2 -> ConversationItemListener.copyText(instance as ConversationActivity, arg as TextMessage)
        3 -> (instance as GroupMuteManagementActivity).viewModel
            .cancelUserMute((arg as MuteUser).uid)
        4 -> {
            val activity = instance as VideoChatActivity
            // Face detection stops before either way of ending the call.
            activity.stopFaceDetection()
            val callInfo =  arg as CallInfo
            // A match call whose video container is GONE is reported as not answered; every other
            // case ends the call.
            if (callInfo.isMatchCall && activity.binding.videoCallContainer.visibility == View.GONE) {
                activity.viewModel.matchNotAnswered()
            } else {
                VideoChatViewModel.endCall(activity.viewModel)
            }
        }
        5 -> {
            // Any instance other than TrafficLevelLockState.Temporary makes this kind do nothing
            // and return Unit.
            if (instance is TrafficLevelLockState.Temporary) {
                val pfd = arg as ProfileFragment
                val vm = pfd.viewModel
                val state = vm._profileState.value
                val account = state.account
                val key = vm.lockDialogReadKey(account)
                // The read flag for this account is stored before the state update, so it stays
                // set even if the cast below throws.
                AppContextHolder.getInstance().putBoolean(key, true)

                var changed = false
                // Retries until compareAndSet wins against concurrent writers. It keeps account
                // and nameStatus and sets only the third field to true. A state that is not
                // AccountState2 throws.
                while (!changed) {
                    val current = vm._profileState.value
                    val prev = current as AccountState2
                    val next = AccountState2(prev.account, prev.nameStatus, true)
                    changed = vm._profileState.compareAndSet(current, next)
                }
            }
            Unit
        }
        6 -> ProfileTopView.playHistoryVoice(instance as ProfileTopView, arg as Activity)
        else -> KotlinPermissions.PermissionCore.addPermissionFragment(instance as FragmentActivity, arg as PermissionFragment)
    }
}
