/*
 * Handles call-related IM messages. handleOneOnOneCall and handleMatchCall drop a call whose
 * channel equals the last one stored in MMKV, each under its own key, then record the new channel.
 * In the foreground a 1v1 call goes straight through CallLauncher. In the background it is parked
 * in CallLauncher.pendingCall and announced with a full-screen notification.
 * parseInformationNotification turns notification extras with eventType 6 into a CallBackEvent and
 * emits it on the main thread.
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
import com.tb.live.utils.GsonHelper
import com.tb.live.ext.launchActivity
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.CallType
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class IMMessageHandler {
    /**
     * Lazy, so the manager is created only when a background call notification is first posted.
     */
    private val notificationManager by lazy {
        NotificationManagerCompat.from(LiveApplication.instance)
    }

    fun handleOneOnOneCall(rongBaseBean: RongBaseBean<*>, rid: String?) {
        val channel = (rongBaseBean.data as VideoCallBean?)?.channel.orEmpty()
        val lastRoomId =
            LiveApplication.mmkv.getString("last_1v1_room_id", "")

        // Only the single most recent 1v1 room id is kept, so this filters back-to-back deliveries
        // of the same call.
        if (channel == lastRoomId) {
            CallLauncher.logger.e("过滤1v1重复来电。。。。")
            return
        }

        CallLauncher.logger.e("1v1 拉起通话From: $rid ")
        // Recorded before the call is handled, so a repeat delivery is filtered even if this
        // launch fails.
        LiveApplication.mmkv.putString("last_1v1_room_id", channel)

        (rongBaseBean.data as VideoCallBean?)?.apply {
            // Copies the envelope timestamp onto the bean; CallLauncher measures the 30-second age
            // from it.
            this.ts = rongBaseBean.ts
            if (LiveApplication.instance.inBackground) {
                // Parked for later use; launchCallFromPush clears it whenever it runs.
                CallLauncher.pendingCall = this

                user_info?.let { user ->
                    val info = CallInfo(
                        callType = CallType.CALL_IN,
                        userId = user.uid,
                        userAvatar = user.avatar,
                        userName = user.nickname,
                        agoraToken = token,
                        agoraChannel = this.channel,
                        free = free,
                        availableFree = free_min,
                        priceOff = off,
                        limitOffTime = max_duration,
                        first_pay_call = first_pay_call,
                        first_pay_call_rewards = first_pay_call_rewards,
                        first_pay_call_during = first_pay_call_during,
                        user_pay_level = user_pay_level,
                        intimacy_level = intimacy_level
                    )
                    val intent = Intent(
                        LiveApplication.instance,
                        VideoChatActivity::class.java
                    ).apply {
                        // With NEW_TASK, CLEAR_TASK starts the call screen in a fresh task,
                        // removing the activities already in that task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("call_info", info)
                        putExtra("is_new_call", false)
                        putExtra("call_from", "inside")
                        putExtra("notification_clicked", true)
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT makes each new call overwrite the
                    // extras of the earlier pending intent; Android 12 and later require a
                    // mutability flag.
                    val fullScreenIntent = PendingIntent.getActivity(
                        LiveApplication.instance,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // The full-screen intent lets the call screen open directly on a locked or
                    // idle device; on Android 8 and later the "tb" channel must exist for this to
                    // show.
                    val builder = NotificationCompat.Builder(LiveApplication.instance, "tb")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(user.nickname)
                        .setContentText("Incoming call...")
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setFullScreenIntent(fullScreenIntent, true)
                        .setAutoCancel(true)

                    // Without POST_NOTIFICATIONS granted nothing is shown, and the call stays only
                    // in pendingCall.
                    if (ContextCompat.checkSelfPermission(
                            LiveApplication.instance,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // CallLauncher cancels this same id 102 when it launches a call.
                        notificationManager.notify(102, builder.build())
                    }
                }
            } else CallLauncher.launchCallFromPush(LiveApplication.instance, this)
        }
    }

    suspend fun parseInformationNotification(message: Message) {
        val data = try {
            // Other content types fail this cast and, like malformed JSON, land in the catch
            // below.
            val content = message.content as InformationNotificationMessage
            // Parsed twice: first as raw JSON to test eventType, then with Gson into RongBaseBean
            // to get the typed data.
            if (!content.extra.isNullOrEmpty() && JSONObject(content.extra).getInt("eventType") == 6) {
                (GsonHelper.fromJson<RongBaseBean<CallBackEvent>>(
                    content.extra,
                    CallBackEventType().type
                )).data as CallBackEvent?
            } else return
        } catch (e: Throwable) {
            // malformed notification extras are ignored
            return
        }
        withContext(Dispatchers.Main) {
            // Runs on the main thread; a null data emits nothing.
            ShowCallBackDialogTask(data).run()
        }
    }

    companion object {
        /**
         * Same duplicate filter as 1v1 calls but with its own MMKV key, so match and 1v1 calls
         * never filter each other. Match calls always launch directly, whether or not the app is
         * in the background.
         */
        fun handleMatchCall(callInfo: CallInfo, rid: String?) {
            val channel = callInfo.agoraChannel
            val lastRoomId =
                LiveApplication.mmkv.getString("last_match_room_id", "")

            if (channel == lastRoomId) {
                CallLauncher.logger.e("过滤match重复来电。。。。")
                return
            }

            CallLauncher.logger.e("match 拉起通话From: $rid ")
            LiveApplication.mmkv.putString("last_match_room_id", channel)

            LiveApplication.instance.launchActivity(
                VideoChatActivity::class.java,
                block = { putExtra("call_info", callInfo) })
        }
    }
}
