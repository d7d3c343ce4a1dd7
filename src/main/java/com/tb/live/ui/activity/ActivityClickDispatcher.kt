/*
 * Acts as a three-argument click callback that forwards list-item clicks to a screen chosen by the
 * selector. Selectors 0 and 1 cast the arguments and hand them to static dispatchers on the block
 * and share-by-tag screens. Any other value handles visitor clicks inline. Argument order differs
 * per branch, so callers must match the order each branch casts.
 */
package com.tb.live.ui.activity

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
 * Implementing the function type lets an instance be passed wherever a (Any?, Any?, Any?) -> Unit
 * lambda is expected.
 */
class ActivityClickDispatcher(private val activity: MVVMActivity<*, *>, private val selector: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (selector){
            0 -> BlockActivity.dispatchClick(activity as BlockActivity,p1 as BlockClickType,p2 as BlockedUser,p3 as Int)
            1 -> ShareByTagActivity.dispatchClick(activity as ShareByTagActivity,p1 as ShareClickType,p2 as Int,p3 as Share)
            else -> {
                val type = p1 as ClickType
                val bean = p2 as UserInfoBean
                val visitorActivity = activity as VisitorActivity
                when (type) {
                    // The call starts only once both audio and camera are granted; an ordinary
                    // refusal is ignored, while a permanent one shows the screen's dialog.
                    ClickType.Call -> KotlinPermissions.with(visitorActivity)
                        .permissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                        .onAccepted { visitorActivity.startCall(bean) }
                        .onDenied { }
                        .onForeverDenied { visitorActivity.showPermissionDeniedDialog() }
                        .ask()
                    ClickType.Message -> {
                        val targetId = bean.uid.toString()
                        val conversationType = Conversation.ConversationType.PRIVATE
                        val intent = Intent(visitorActivity, ConversationActivity::class.java)
                        intent.putExtra("target_id", targetId)
                        // The conversation type travels as its integer value, alongside the uid as
                        // a string under target_id.
                        intent.putExtra("type_code", conversationType.value)
                        visitorActivity.startActivity(intent)
                    }
                    ClickType.Avatar -> visitorActivity.launchActivity(UserInfoActivity::class.java) {
                        // The uid is sent as a string here too.
                        putExtra("uid", bean.uid.toString())
                    }
                }
            }

        }
    }
}
