/*
 * Routes three-argument click callbacks to the screen that owns them, chosen by kind: 0 passes a
 * blocked-user click to BlockActivity, 1 passes a share click to ShareByTagActivity, and any other
 * value handles visitor-list clicks on VisitorActivity itself. The constructor accepts any
 * MVVMActivity, but each branch casts the activity and the three arguments to fixed types, so a
 * kind that does not match the activity or the arguments throws ClassCastException. Whatever the
 * branch, the result is always Unit.
 */
package com.tb.live.ui.activity

import android.Manifest
import android.content.Intent

import com.tb.live.adapter.BlockClickType
import com.tb.live.adapter.ClickType
import com.tb.live.adapter.ShareClickType
import com.tb.live.bean.BlockedUser
import com.tb.live.bean.Share
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.launchActivity
import com.tb.live.utils.permission.KotlinPermissions

import io.rong.imlib.model.Conversation

/**
 * Dispatches three-argument click callbacks selected by [kind].
 */
class ClickActionHandler(
    private val activity: MVVMActivity<*, *>,
    private val kind: Int
) : ((Any?, Any?, Any?) -> Any?) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> (activity as BlockActivity).handleClick(p1 as BlockClickType, p2 as BlockedUser, p3 as Int)
            1 -> (activity as ShareByTagActivity).adapter.shareListener(p1 as ShareClickType, p2 as Int, p3 as Share)
            else -> {
                val type = p1 as ClickType
                val userInfo = p2 as UserInfoBean
                p3 as Int
                val actionActivity = activity as VisitorActivity
                when (type) {
                    // Opens the profile screen of the clicked user (by uid under user_id).
                    ClickType.Avatar -> {
                        actionActivity.launchActivity(
                            UserInfoActivity::class.java,
                            action = { key ->
                                key["user_id"] = userInfo.uid
                            }
                        )
                    }
                    ClickType.Call -> {
                        // The video call starts only once both microphone and camera are granted;
                        // a plain denial does nothing, and a permanent denial calls showSettingGo.
                        KotlinPermissions.with(actionActivity)
                            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .onAccepted {
                                // The placed call comes back as a CallInfo2 event that opens
                                // VideoChatActivity.
                                actionActivity.viewModel.callVideo(userInfo)
                            }
                            .onDenied {

                            }
                            .onForeverDenied {
                                actionActivity.showSettingGo()
                            }
                            .ask()
                    }
                    ClickType.Message -> {
                        // Opens a private one-to-one conversation keyed by the user's uid as a
                        // string; the conversation type goes in as its numeric value under
                        // type_code.
                        val targetId = userInfo.uid.toString()
                        val conversationType = Conversation.ConversationType.PRIVATE
                        val intent = Intent(actionActivity, ConversationActivity::class.java)
                        intent.putExtra("target_id", targetId)
                        intent.putExtra("type_code", conversationType.value)
                        actionActivity.startActivity(intent)
                    }
                }
            }
        }
        return Unit
    }
}
