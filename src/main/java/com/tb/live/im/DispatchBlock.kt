/*
 * Routes one received IM message through logging, storage and app-wide events. invoke first splits
 * on isOffline. Offline messages are only logged. Online messages of a listed content type go to
 * the dispatcher, are counted by ReceiveMsgRepository, are emitted on eventFlow and are reported
 * as seen; any other type is deleted locally and remotely and dropped. Surviving messages may then
 * store a DialogTip parsed from their extra and post an unread-refresh flag. Finally the
 * conversation type picks a handler, and system command messages are decoded by their JSON
 * eventType into call, match, visitor, balance and connection actions, mostly run as separate
 * tasks in the app scope.
 */
package com.tb.live.im

import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.bean.HangUpEvent
import com.tb.live.bean.RongBaseBean
import com.tb.live.bean.StartChargingEvent
import com.tb.live.bean.VideoCallBean
import com.tb.live.db.model.DialogTip
import com.tb.live.entity.CallInfo
import com.tb.live.entity.MatchCall
import com.tb.live.entity.VisitorUserInfo
import com.tb.live.ext.gson
import com.tb.live.ext.launchActivity
import com.tb.live.ext.launchSafely
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.toJson2
import com.tb.live.helper.ConversationRateManager
import com.tb.live.im.message.GifMessage
import com.tb.live.im.message.HtmlMessage
import com.tb.live.im.message.RechargeLinkMessage
import com.tb.live.im.message.ShareNoticeMessage
import com.tb.live.im.message.TaskMessage
import com.tb.live.repo.DialogTipRepository
import com.tb.live.repo.ReceiveMsgRepository
import com.tb.live.ui.activity.VisitorActivity
import com.tb.live.utils.CallType
import com.tb.live.utils.NotificationHelper
import com.tb.live.utils.RingtoneHelper
import livebus.CallFlowHolder
import livebus.LiveDataBus
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.GroupNotificationMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.NotificationMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import org.json.JSONObject

/**
 * 分发消息逻辑
 */
internal class DispatchBlock(
    private val isOffline: Boolean,
    private val dispatcher: MessageDispatcher,
    private val message: Message
) {
    /**
     * Suspends at the flow emits, so it must be called from a coroutine; the dispatcher, the
     * message and the offline flag are fixed at construction, so each instance handles exactly one
     * message.
     */
    suspend operator fun invoke() {
        // Offline messages skip the content-type filter and the online hooks, but still continue
        // to the dialog-tip and routing steps after this branch.
        if (isOffline) {
            // Offline messages get a short verbose summary instead of the full JSON dump logged
            // for online ones.
            dispatcher.logger.v(
                with(StringBuilder()) {
                    append("Dispatcher offline message: ")
                    append(message.targetId)
                    append(" - ")
                    append(message.objectName)
                    append(" - ")
                    append(message.content.searchableWord)
                    toString()
                }
            )
        } else {
            // Logs the whole message as JSON at error level for every online message, before any
            // filtering.
            dispatcher.logger.e("IM新消息" + message.toJson2())
            val content = message.content
            // Only these content types count as supported; anything else reaches the deletion
            // branch. A new custom message class must be added here, or its messages will be
            // deleted on arrival.
            if (content is TextMessage
                || content is ImageMessage
                || content is VoiceMessage
                || content is HQVoiceMessage
                || content is InformationNotificationMessage
                || content is CommandMessage
                || content is NotificationMessage
                || content is GroupNotificationMessage
                || content is RechargeLinkMessage
                || content is HtmlMessage
                || content is ReferenceMessage
                || content is GifMessage
                || content is ShareNoticeMessage
                || content is TaskMessage
            ) {
                // The steps run in order: the dispatcher's own online handling, then the receive
                // count, then the eventFlow emit, then the last-seen time for this targetId.
                dispatcher.dispatcherOnlineMessage(message)
                ReceiveMsgRepository.calcReceive(message)
                dispatcher.eventFlow.emit(message)
                // The message is submitted as a one-element UiMessage list for its targetId, with
                // 0 as the first argument.
                ConversationRateManager.submitLastSeenTime(
                    0, message.targetId,
                    listOf(UiMessage(message))
                )
            } else {
                // Failures of either delete call are swallowed by runCatching, so an unsupported
                // message never throws out of invoke; the null callbacks mean the results are not
                // observed.
                kotlin.runCatching {
                    //不支持的消息类型没必要再保留，删除
                    RongCoreClient.getInstance()
                        .deleteMessages(intArrayOf(message.messageId), null)
                    // Removes the same message from the remote copy of the conversation,
                    // identified by its conversation type and targetId.
                    RongCoreClient.getInstance().deleteRemoteMessages(
                        message.conversationType,
                        message.targetId,
                        arrayOf(message),
                        null
                    )
                }
                // Returns before the dialog-tip and routing steps, so a deleted message triggers
                // no further events.
                return
            }
        }

        // A dialog tip is looked for only in text or HTML messages whose sender id is the string
        // "10000". Its JSON comes from the content extra, and a null or empty extra or a parse
        // failure both yield null instead of throwing.
        val callbackDialog = if (
            message.senderUserId == "10000" &&
            (message.content is TextMessage || message.content is HtmlMessage)
        ) {
            val extra = message.content.extra
            if (extra.isNullOrEmpty()) {
                null
            } else {
                runCatching {
                    gson.fromJson<DialogTip>(extra, DialogTipType().type)
                }.getOrNull()
            }
        } else {
            null
        }
        // The tip is stored only when its ts (a missing ts counts as 0) is not earlier than
        // dispatcher.lazyDialog.value and its eventType is positive. Example: with lazyDialog at
        // 500, a tip with ts 500 and eventType 1 is stored, while ts 499 or eventType 0 is not.
        if (callbackDialog != null
            && (callbackDialog.ts ?: 0L) - dispatcher.lazyDialog.value >= 0
            && callbackDialog.eventType > 0
        ) {
            // 存储弹框提示记录
            DialogTipRepository.insertDialogTip(callbackDialog)
        }

        val pushHandler = dispatcher.pushHandler
        // Posted for every message that reaches this point, whatever its conversation type, so
        // listeners on this key refresh each time.
        LiveDataBus.with(Boolean::class.java, "key_notice_refresh_unread").postValue(true)

        when (message.conversationType) {
            Conversation.ConversationType.PRIVATE -> {
                // In private chats only info notifications are handled; other object names pass
                // through without action.
                when (message.objectName) {
                    "RC:InfoNtf" -> {
                        pushHandler.parseInformationNotification(message)
                    }
                }
            }

            Conversation.ConversationType.GROUP -> {
                // Group messages are forwarded only for the text and info-notification object
                // names; others are ignored.
                if (message.objectName == "RC:TxtMsg" || message.objectName == "RC:InfoNtf") {
                    CallFlowHolder.groupMessageFlow.value.emit(message)
                }
            }

            Conversation.ConversationType.SYSTEM -> {
                // Any exception in the system branch, such as a missing eventType key or bad JSON,
                // is caught here and logged by onFailure instead of reaching the caller.
                kotlin.runCatching {
                    when (message.objectName) {
                        "RC:CmdMsg" -> {
                            // A content that is not a CommandMessage, or one with null data, is
                            // skipped silently.
                            val cmdMessage = message.content as? CommandMessage
                            val cmdMsg = cmdMessage?.data
                            if (cmdMsg != null) {
                                CallLauncher.logger.e("命令消息：" + cmdMsg)
                                // getInt throws if eventType is absent or not numeric; the outer
                                // runCatching catches it.
                                val eventType: Int = JSONObject(cmdMsg).getInt("eventType")
                                CallLauncher.logger.e("命令消息数据类型：" + eventType)
                                when (eventType) {
                                    1 -> { //开启1v1接通
                                        // The whole command JSON is parsed as a RongBaseBean
                                        // wrapping VideoCallBean and passed on together with the
                                        // string "RongCloud".
                                        val callback: RongBaseBean<VideoCallBean> =
                                            gson.fromJson(
                                                cmdMsg,
                                                VideoCallBeanType().type
                                            )
                                        pushHandler.launch1v1Call(callback, "RongCloud")
                                    }

                                    2 -> {
                                        // Runs in LiveApplication.appScope, so invoke returns
                                        // without waiting for the task; the task receives the raw
                                        // JSON string and parses it itself.
                                        LiveApplication.appScope
                                            .safeLaunchInScope({ UpgradeLevelTask(cmdMsg)() })
                                    }

                                    3 -> { //收到礼物消息 上报礼物🎁埋点
                                        CallLauncher.logger.e("命令消息 >>> 礼物消息, 上报礼物🎁埋点")
                                    }

                                    5 -> { // 用户拒绝了视频通话
                                        // Clears the pending call and stops the ringtone before
                                        // telling listeners through key_user_rejected.
                                        CallLauncher.pendingCall =
                                            null
                                        RingtoneHelper.stopRing()
                                        LiveDataBus.with(Boolean::class.java, "key_user_rejected")
                                            .postValue(true)
                                        CallLauncher.logger.e(
                                            "命令消息 >>> 用户拒绝了视频通话 >>> 发送关闭事件 >>>> "
                                        )
                                    }

                                    7 -> { // 通话结束
                                        //对方主动挂断（未接通）
                                        CallLauncher.pendingCall =
                                            null
                                        RingtoneHelper.stopRing()
                                        // Does the same cleanup as eventType 5, plus cancelling
                                        // notification 102; no LiveData flag is posted here, and
                                        // the rest is left to HangUpTask.
                                        NotificationHelper.cancel(102)
                                        // Parse errors are caught locally, so the outer onFailure
                                        // never logs them; a payload with null data only writes
                                        // the first log line.
                                        try {
                                            val callback: RongBaseBean<HangUpEvent> =
                                                gson.fromJson(
                                                    cmdMsg,
                                                    HangUpEventType().type
                                                )
                                            val event: HangUpEvent? = callback.data
                                            CallLauncher.logger.e(
                                                "命令消息 >>> 对方主动挂断（未接通）/或者视频中，发送关闭事件 >>0>>"
                                            )
                                            if (event != null) {
                                                CallLauncher.logger.e(
                                                    "命令消息 >>> 对方主动挂断（未接通）/或者视频中，发送关闭事件 >>1>>"
                                                )
                                                LiveApplication.appScope
                                                    .safeLaunchInScope(
                                                        { HangUpTask(event)() }
                                                    )
                                            }
                                        } catch (e: Throwable) {
                                            // 解析失败时忽略
                                        }
                                    }

                                    30 -> {
                                        LiveApplication.appScope
                                            .safeLaunchInScope(
                                                { BalanceAddTask(cmdMsg)() }
                                            )
                                    }

                                    31 -> {
                                        LiveApplication.appScope
                                            .safeLaunchInScope(
                                                { BalanceIn1MinTask(cmdMsg)() }
                                            )
                                    }

                                    23 -> { //匹配 用户拒绝了匹配
                                        CallLauncher.logger.e("【匹配】 ---> 用户拒绝了本次匹配")
                                        LiveDataBus.with(Boolean::class.java, "match_call_rejected")
                                            .postValue(true)
                                    }

                                    21 -> { //匹配 匹配成功发起通话
                                        // Unlike the other cases, the match payload is parsed
                                        // directly as MatchCall without a RongBaseBean wrapper.
                                        // Its user_info, token and channel fill a CallInfo marked
                                        // as an incoming match call, with anchor_coins and
                                        // free_time as the match diamond and free time.
                                        val matchCall: MatchCall = gson.fromJson(
                                            cmdMsg,
                                            MatchCallType().type
                                        )
                                        CallLauncher.logger.e("【匹配】通话 ---> " + matchCall)
                                        CallNotificationHandler.launchMatchCall(
                                            CallInfo(
                                                CallType.CALL_IN,
                                                matchCall.user_info.uid,
                                                matchCall.user_info.avatar,
                                                matchCall.user_info.nickname,
                                                matchCall.token,
                                                matchCall.channel,
                                                matchDiamond = matchCall.anchor_coins,
                                                matchFreeTime = matchCall.free_time,
                                                isMatchCall = true
                                            ),
                                            "RongCloud"
                                        )
                                    }

                                    33 -> { // 当日在线已经超过最大限制了
                                        CallLauncher.logger.e("【当日在线已经超过最大限制了】")
                                        LiveApplication.appScope
                                            .safeLaunchInScope(
                                                { OnlineDayCheckTask(cmdMsg)() }
                                            )
                                    }

                                    104 -> { // 开始计费
                                        // A null data field skips the task, but the log line below
                                        // still runs.
                                        val callback: RongBaseBean<StartChargingEvent> =
                                            gson.fromJson(
                                                cmdMsg, StartChargingEventType().type
                                            )
                                        val event: StartChargingEvent? = callback.data
                                        if (event != null) {
                                            LiveApplication.appScope
                                                .safeLaunchInScope(
                                                    { StartChargingTask(event)() }
                                                )
                                        }
                                        CallLauncher.logger.e("命令消息 >>> 开始计费 >>> 发送接通事件")
                                    }

                                    301 -> { // 【访客】通知消息
                                        CallLauncher.logger.e("【访客】命令消息 >>> 事件类型：" + eventType)
                                        // Visitor notices are ignored while callStatusManager
                                        // reports a call in progress.
                                        if (!LiveApplication.callStatusManager.isInCalling) {
                                            val callback: RongBaseBean<VisitorUserInfo> =
                                                gson.fromJson(
                                                    cmdMsg, VisitorUserInfoType().type
                                                )
                                            val callbackData: VisitorUserInfo? = callback.data
                                            val visitorList = callbackData?.user_info
                                            if (visitorList.isNullOrEmpty()) {
                                                CallLauncher.logger.e(
                                                    "【访客】命令消息: 访客列表为空..."
                                                )
                                                // runCatching is inline, so this return leaves
                                                // invoke itself, not just the lambda; nothing after
                                                // it runs for this message.
                                                return
                                            }
                                            CallLauncher.logger.e("【访客】命令消息: 访客列表：" + visitorList)
                                            //判断免打扰
                                            if (
                                                AppContextHolder.defaultMmkv()
                                                    .getBoolean("key_disturb_value", true)
                                            ) {
                                                // When key_disturb_value is true, or unset since
                                                // true is the default, only the first visitor is
                                                // posted to visitorLiveData; otherwise
                                                // VisitorActivity is started with the whole list.
                                                CallFlowHolder.visitorLiveData.value.postValue(visitorList[0])
                                            } else {
                                                AppContextHolder.appContext()
                                                    .launchActivity(VisitorActivity::class.java) {
                                                        // Copies the list into an ArrayList so it can be
                                                        // passed as an Intent extra.
                                                        putExtra("visitor_list", ArrayList(visitorList))
                                                    }
                                            }
                                        } else {
                                            CallLauncher.logger.e(
                                                "【访客】命令消息: 在通话中或者在匹配页面，不做处理"
                                            )
                                        }
                                    }

                                    109 -> {
                                        LiveApplication.appScope
                                            .safeLaunchInScope({ ConnectedTask()() })
                                    }

                                    110 -> {
                                        LiveApplication.appScope
                                            .safeLaunchInScope({ DisconnectedTask()() })
                                    }

                                    else -> {
                                        // Event types without a case here, for example 4 or 6, are
                                        // only logged.
                                        CallLauncher.logger.e(
                                            "【匹配】命令消息 >>> 未处理的事件类型：" + eventType
                                        )
                                    }
                                }
                            }
                        }

                        "TB:ShareNotice" -> {
                            // Share notices in system conversations run through launchSafely,
                            // whose onError lambda hands any failure to ShareNoticeErrorTask.
                            LiveApplication.appScope.launchSafely(
                                block = { ShareNoticeTask(message)() },
                                onError = { ShareNoticeErrorTask(it)() }
                            )
                        }

                        else -> {
                            // Other system object names are only logged.
                            CallLauncher.logger.e("命令消息 >>> 未处理de消息类型：" + message.objectName)
                        }
                    }
                }.onFailure {
                    CallLauncher.logger.e("【解析】消息异常：" + it)
                }
            }

            else -> {
                // Conversation types other than private, group and system get only a log line,
                // after the unread refresh and dialog-tip steps have already run.
                CallLauncher.logger.e("【未处理】的会话类型：" + message.conversationType)
            }
        }
    }
}
