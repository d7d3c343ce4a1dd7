/*
 * Routes list and profile clicks by branch, with target cast to the type each branch expects: 0
 * for NewUsersFragment, 1 for PrimeUsersFragment, 2 for VisitorFragment, and any other to
 * ProfileTopView's voice-record result. Branches 0 and 1 share one shape: avatar opens
 * UserInfoActivity, message opens a private conversation, and call asks for audio and camera
 * permissions before handing off to ProfileClickListener. A mismatched target or argument type
 * throws ClassCastException.
 */
package com.tb.live.ui.fragment.container

import android.net.Uri
import com.tb.live.adapter.ClickType
import com.tb.live.bean.UserInfoBean
import com.tb.live.entity.Visitor
import com.tb.live.ext.startActivityWith
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.view.profile.ProfileTopView
import com.tb.live.utils.permission.KotlinPermissions
import io.rong.imlib.model.Conversation
import app.profile.ProfileClickListener

class UserClickHandler(
    private val target: Any,
    private val branch: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Branches 0 to 2 return Unit, and the last branch returns whatever onVoiceRecordFinished
        // returns.
        return when (branch) {
            0 -> {
    val clickType = first as ClickType
    val item = second as UserInfoBean
    val fragment = target as NewUsersFragment

    when (clickType) {

        ClickType.Avatar -> {

            // UserIdIntentFiller writes item.uid under "user_id" into the launching Intent.
            fragment.requireActivity().startActivityWith(
                UserInfoActivity::class.java,
                block = UserIdIntentFiller(item, 0)
            )

        }

        ClickType.Message -> {

            ConversationActivity.launch(
                fragment.requireContext(),
                item.uid.toString(),
                Conversation.ConversationType.PRIVATE
            )

        }

        ClickType.Call -> {

            // Both permissions are requested together. On acceptance ProfileClickListener runs
            // with code 23 for this fragment and item, a plain denial does nothing, and a
            // permanent denial goes to NewUsersPermissionCallback branch 0.
            KotlinPermissions.with(fragment.requireActivity())
                .permissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .onAccepted(ProfileClickListener(23, fragment, item))
                .onDenied { }
                .onForeverDenied(NewUsersPermissionCallback(fragment, 0))
                .ask()

        }
    }
    Unit
}
            1 -> {
    val clickType = first as ClickType
    val item = second as UserInfoBean
    val fragment = target as PrimeUsersFragment

    when (clickType) {

        ClickType.Avatar -> {

            fragment.requireActivity().startActivityWith(
                UserInfoActivity::class.java,
                block = UserIdIntentFiller(item, 1)
            )

        }

        ClickType.Message -> {

            ConversationActivity.launch(
                fragment.requireContext(),
                item.uid.toString(),
                Conversation.ConversationType.PRIVATE
            )

        }

        ClickType.Call -> {

            // This is the same flow as the NewUsersFragment branch, but with ProfileClickListener
            // code 24 and PrimeUsersPermissionCallback.
            KotlinPermissions.with(fragment.requireActivity())
                .permissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .onAccepted(ProfileClickListener(24, fragment, item))
                .onDenied { }
                .onForeverDenied(PrimeUsersPermissionCallback(fragment, 0))
                .ask()

        }
    }
    Unit
}
            2 -> {
    val isStar = first as Boolean
    val visitor = second as Visitor
    val fragment = target as VisitorFragment
    // For a visitor, true opens a private conversation and false opens UserInfoActivity with
    // visitor.uid as "user_id".
    if (isStar) {
        ConversationActivity.launch(
            fragment.requireActivity(),
            visitor.uid.toString(),
            Conversation.ConversationType.PRIVATE
        )
    } else {
        fragment.requireActivity().startActivityWith(
            UserInfoActivity::class.java,
            block = { putExtra("user_id", visitor.uid) }
        )
    }
    Unit
}
            else -> ProfileTopView.onVoiceRecordFinished(
                target as ProfileTopView,
                first as Uri,
                second as Int
            )
        }
    }
}
