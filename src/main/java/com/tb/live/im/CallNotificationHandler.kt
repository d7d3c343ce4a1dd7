/*
 * Turns incoming IM payloads into call UI. parseInformationNotification reads an information
 * notification's JSON extra and, only for eventType 6, deserializes it through CallBackEventType
 * and runs ShowCallBackDialogTask on the main dispatcher. launch1v1Call and launchMatchCall each
 * drop a call whose channel equals the last one saved in MMKV under their own key, save the new
 * channel, then open VideoChatActivity. Matches open directly; 1v1 calls go through CallLauncher
 * in the foreground, or through CallLauncher.pendingCall plus a full-screen call notification in
 * the background.
 */
package com.tb.live.im

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.CallBackEvent
import com.tb.live.bean.RongBaseBean
import com.tb.live.bean.VideoCallBean
import com.tb.live.entity.CallInfo
import com.tb.live.ext.gson
import com.tb.live.ext.launchActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.CallType
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CallNotificationHandler {

    /**
     * Lazy, so the manager is created from the application context on first notify rather than at
     * construction.
     */
    val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(LiveApplication.application)
    }

    suspend fun parseInformationNotification(msg: Message) {

        // Any failure, such as a content that is not InformationNotificationMessage or an extra
        // without "eventType", is swallowed and the message is ignored.
        runCatching {
            val content = msg.content as InformationNotificationMessage
            val extra = content.extra
            if (!extra.isNullOrEmpty()) {
                // The extra is parsed twice: this cheap JSONObject read picks the event type
                // before the full typed Gson parse.
                val eventType = JSONObject(content.extra).getInt("eventType")
                if (eventType == 6) {
                    val callBackEvent: RongBaseBean<CallBackEvent> = gson.fromJson(
                        content.extra,
                        CallBackEventType().type,
                    )
                    val data = callBackEvent.data
                    // Runs the task on the main thread; the calling coroutine waits for it to
                    // finish.
                    withContext(Dispatchers.Main) {
                        // 处理回电消息
                        ShowCallBackDialogTask(data).run()
                    }
                }
            }
        }
    }


    fun launch1v1Call(call: RongBaseBean<*>, from: String?) {
        // A null data or channel becomes "", which equals the "" default when no id is stored, so
        // such a call returns early.
        val channelId = (call.data as VideoCallBean?)?.channel ?: ""
        val localChannelId = LiveApplication.mmkv.getString("last_1v1_room_id", "")
        // Example: a call on channel "abc" delivered twice; the first saves "abc", the second
        // matches and is dropped.
        if (channelId == localChannelId) {
            CallLauncher.logger.e("过滤1v1重复来电。。。。")
            return
        }
        CallLauncher.logger.e("1v1 拉起通话From: $from ")
        // Saved before launching, so a repeat delivery of the same call is filtered even when the
        // launch below does nothing.
        LiveApplication.mmkv.putString("last_1v1_room_id", channelId)
        (call.data as VideoCallBean?)?.apply {
            // Copies the wrapper's timestamp onto the bean before it is stored or launched.
            this.ts = call.ts
            if (LiveApplication.application.inBackground) {
                // Set even when user_info is null or notifications are not permitted, in which
                // case no notification is shown.
                CallLauncher.pendingCall = this
                this.user_info?.let {
                    val callInfo = CallInfo(
                        callType = CallType.CALL_IN,
                        userId = it.uid,
                        userAvatar = it.avatar,
                        userName = it.nickname,
                        agoraToken = token,
                        agoraChannel = channel,
                        free = free,
                        availableFree = free_min,
                        priceOff = off,
                        limitOffTime = max_duration
                    )

                    val incomingIntent = Intent(LiveApplication.application, VideoChatActivity::class.java).apply {
                        // NEW_TASK is needed to start an activity from the application context;
                        // CLEAR_TASK drops the existing task stack.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("call_info", callInfo)
                        putExtra("is_new_call", false)
                        putExtra("call_from", "inside")
                        putExtra("notification_clicked", true) // 消息点击需要加这个标志判断是否是消息点击
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT means each new call overwrites the
                    // extras of the same pending intent.
                    val incomingPendingIntent = PendingIntent.getActivity(
                        LiveApplication.application, 0, incomingIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // Posting requires a notification channel with id "tb" to exist on the device.
                    val builder = NotificationCompat.Builder(LiveApplication.application, "tb")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(it.nickname)
                        .setContentText("Incoming call...")
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setFullScreenIntent(incomingPendingIntent, true)
                        .setAutoCancel(true)
                    // On Android 13 and later POST_NOTIFICATIONS must be granted; without it the
                    // call is only kept in pendingCall.
                    if (ContextCompat.checkSelfPermission(
                            LiveApplication.application,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Fixed id 102, so a newer incoming-call notification replaces the
                        // previous one.
                        notificationManager.notify(102, builder.build())
                    }
                }
            } else {
                CallLauncher.launchCallFromPush(LiveApplication.application, this)
            }
        }
    }

    companion object {
        /**
         * Uses the separate "last_match_room_id" key, so a match call is deduplicated only against
         * earlier match calls, not 1v1 calls.
         */
        @JvmStatic
        fun launchMatchCall(info: CallInfo, from: String?) {
            val channelId = info.agoraChannel
            val localChannelId =
                LiveApplication.mmkv.getString("last_match_room_id", "")
            if (channelId == localChannelId) {
                CallLauncher.logger.e("过滤match重复来电。。。。")
                return
            }
            CallLauncher.logger.e("match 拉起通话From: $from ")
            LiveApplication.mmkv.putString("last_match_room_id", channelId)
            LiveApplication.application.launchActivity(VideoChatActivity::class.java) {
                putExtra("call_info", info)
            }
        }
    }
}
