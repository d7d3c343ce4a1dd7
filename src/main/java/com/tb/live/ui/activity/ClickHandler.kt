/*
 * Routes clicks for several screens through one listener, choosing the action from the integer
 * type and casting target to the class that type expects. Most types close their activity; others
 * reload a share, start a video call, open an official admin's chat, finish registration or count
 * taps toward a debug password dialog.
 */
package com.tb.live.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.tb.live.R
import com.tb.live.db.model.Admin
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.utils.ActivityManager
import com.tencent.mmkv.MMKV
import io.rong.imlib.model.Conversation

class ClickHandler(val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target whose class does not match its type makes the cast throw ClassCastException,
        // and any unlisted type, such as 11 or -1, is treated as a WebViewActivity.
        when (type) {
            0 -> {
                val activity = target as ShareDetailActivity
                // The loading state is shown before fetchShareDetail runs in the activity's
                // lifecycle scope with its current shareId.
                activity.setLoadingVisible(true)
                activity.lifecycleScope.safeLaunchInScope {
                    activity.viewModel.fetchShareDetail(activity.shareId)
                }
            }

            1 -> {
                (target as AnnouncementActivity).finish()
            }

            2 -> {
                (target as AppealActivity).finish()
            }

            3 -> {
                (target as BillActivity).finish()
            }

            4 -> {
                (target as ConversationActivity).onVideoCallClicked()
            }

            5 -> {
                val admin = target as Admin
                // Clicks on non-official admins do nothing.
                if (admin.isOfficial) {
                    ConversationNavigator.launch(
                        v.context,
                        admin.uid,
                        Conversation.ConversationType.PRIVATE
                    )
                }
            }

            6 -> {
                val activity = target as RegisterOverActivity
                // Stores 4 under anchor_status, then opens MainActivity and finishes the
                // activities tracked by ActivityManager.
                MMKV.defaultMMKV().encode("anchor_status", 4)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                ActivityManager.finishAll()
            }

            7 -> {
                val activity = target as SettingActivity
                // pendingRequest counts taps here; it is reset to 0 when the dialog opens, so
                // every further fifth tap opens it again.
                activity.pendingRequest += 1
                // 连续点击 5 次后弹出调试密码输入框
                if (activity.pendingRequest == 5) {
                    val pswEt = EditText(activity)
                    pswEt.hint = activity.getString(R.string.setting_debug_password_hint)
                    val dialog =
                       AlertDialog.Builder(activity).setView(pswEt).create()
                    pswEt.addTextChangedListener(DebugCodeWatcher(dialog, activity))
                    dialog.show()
                    activity.pendingRequest = 0

                }
            }

            8 -> {
                (target as ShareByTagActivity).finish()
            }

            9 -> {
                (target as ShowPhotoActivity).finish()
            }

            10 -> {
                (target as VideoPreviewActivity).finish()
            }

            else -> {
                (target as WebViewActivity).finish()
            }
        }
    }
}
