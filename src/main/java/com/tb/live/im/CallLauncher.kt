/*
 * Opens the video call screen for an incoming call. launchCallFromPush clears the parked call and
 * the call notification. It then rejects calls more than 30 seconds old by server time, builds a
 * CallInfo from the call bean and its user, and starts VideoChatActivity. pendingCall is shared
 * with IMMessageHandler, which parks a call there while the app is in the background.
 */
package com.tb.live.im

import android.content.ContextWrapper
import android.content.Intent
import com.tb.live.bean.VideoCallBean
import com.tb.live.entity.CallInfo
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.utils.CallType
import com.tb.live.utils.Logger
import com.tb.live.utils.NotificationHelper
import com.tb.live.utils.SeverTimeManager
import com.tb.live.utils.getLogger

object CallLauncher {
    val logger: Logger by lazy { getLogger(this) }
    /**
     * Volatile so writes from one thread are seen by others; IMMessageHandler sets it when
     * backgrounded and every launch attempt clears it.
     */
    @Volatile
     var pendingCall: VideoCallBean? = null
    
    /**
     * Uses the device clock, unlike the server-time age check below, and changes only when a call
     * screen is actually started.
     */
    var lastCallTime = System.currentTimeMillis()
    fun launchCallFromPush(context: ContextWrapper, videoCallBean: VideoCallBean) {
        try {
            pendingCall = null
            // 102 is the id IMMessageHandler posts the incoming-call notification under, so
            // launching removes that notification.
            NotificationHelper.cancel(102)
            
            val currentTime = SeverTimeManager.getSeverTime()
            val timeDiff = currentTime - videoCallBean.ts
            logger.e("判断是否是30s内发起的通话：${videoCallBean.ts}, 当前时间：$currentTime, 差值：${timeDiff}毫秒")
            
            // Example: ts 1,000,000 and server time 1,031,000 give 31,000 ms, which is over
            // 30,000, so the call is dropped; a gap of exactly 30,000 still launches.
            if (timeDiff > 30 * 1000) {
                logger.e("命令已超过30s无法接听。。。。")
                return
            }
            
            // Without user_info no screen is started and lastCallTime stays as it was.
            videoCallBean.user_info?.let { user ->
                val info = CallInfo(
                    callType = CallType.CALL_IN,
                    userId = user.uid,
                    userAvatar = user.avatar,
                    userName = user.nickname,
                    agoraToken = videoCallBean.token,
                    agoraChannel = videoCallBean.channel,
                    free = videoCallBean.free,
                    availableFree = videoCallBean.free_min,
                    priceOff = videoCallBean.off,
                    limitOffTime = videoCallBean.max_duration,
                    isMatchCall = false,
                    sex = user.sex,
                    age = user.age ?: 18,
                    country = user.country,
                    is_friend = user.is_friend,
                    pkg = user.pkg,
                    first_pay_call = videoCallBean.first_pay_call,
                    first_pay_call_rewards = videoCallBean.first_pay_call_rewards,
                first_pay_call_during = videoCallBean.first_pay_call_during,
                user_pay_level = videoCallBean.user_pay_level,
                intimacy_level = videoCallBean.intimacy_level,
            )
            
            lastCallTime = System.currentTimeMillis()
            
            val intent = Intent(context, VideoChatActivity::class.java).apply {
                    // NEW_TASK lets a non-Activity context start the screen; CLEAR_TOP clears
                    // anything above an existing VideoChatActivity in its task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("call_info", info)
                    putExtra("is_new_call", false)
                }
                context.startActivity(intent)
            }
        } catch (e: Throwable) {
            logger.e("拉起通话异常：$e")
        }
    }
}
