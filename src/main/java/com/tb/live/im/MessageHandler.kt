/*
 * Acts on incoming IM messages for the dispatcher. A group notification with the "SetAdmin"
 * operation pins that group conversation and refreshes the stored group. For a new message, a
 * foregrounded app gets it on the in-app message flow. In the background, the conversation's
 * notification level is checked, and the message becomes a system notification that opens
 * ConversationActivity for its conversation. Its title is the sender's nickname, or the group name
 * for groups. Its body depends on the message's object name.
 */
package com.tb.live.im

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import appcontext.AppContextHolder
import com.tb.live.repo.ConversationRepository
import com.tb.live.repo.GroupRepository
import com.tb.live.repo.UserRepository
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.utils.getLogger
import com.tb.live.utils.NotificationHelper
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.TextMessage
import livebus.CallFlowHolder

class MessageHandler {
    private val logger = getLogger(this)

    suspend fun handleGroupNotificationMessage(
        message: Message,
        content: GroupNotificationMessage
    ) {
        // Any operation other than "SetAdmin" is ignored.
        when (content.operation) {
            "SetAdmin" -> {
                // The group is pinned first and its data refetched afterwards, both for the
                // message's target group.
                ConversationRepository.setConversationToTop(
                    ConversationType.GROUP,
                    message.targetId,
                    true
                )
                GroupRepository.fetchGroupAndInsertOrUpdate(message.targetId)
            }

            else -> {}
        }
    }

    suspend fun showMessageNotification(message: Message) {
        // While the app is in the foreground the message goes to the in-app flow instead of a system notification
        if (!AppContextHolder.application().inBackground) {
            CallFlowHolder.newMessageFlow.value.emit(message)
            return
        }
        val mentionedInfo = message.content.mentionedInfo
        val notificationLevel =
            ConversationRepository.getNotificationLevel(
                message.conversationType,
                message.targetId
            )
        // At mention-only level, only an @all message or one mentioning the current user gets
        // through; a null mentionedInfo also returns here.
        if (notificationLevel == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_MENTION && mentionedInfo?.type != MentionedInfo.MentionedType.ALL && mentionedInfo?.mentionedUserIdList?.contains(RongIMClient.getInstance().currentUserId) != true) {
            // Example: at mention level, a message whose mentionedInfo is type PART with list
            // [u2], received by current user u1, stops here with no notification.
            return
        }
        logger.d("Show new message notification:" + message.conversationType + " - " + message.senderUserId)
        val intent =
            Intent(
                AppContextHolder.application(),
                ConversationActivity::class.java
            )
        // ConversationActivity reads these two extras to tell which conversation to open.
        intent.putExtra("target_id", message.targetId)
        intent.putExtra("type_code", message.conversationType.value)
        val stackBuilder: TaskStackBuilder =
            TaskStackBuilder.create(AppContextHolder.application())
        // Adding the activity's parent stack gives the notification a back stack, so pressing back
        // from the opened conversation goes to its parent instead of leaving the app.
        stackBuilder.addNextIntentWithParentStack(intent)
        // The message id is the request code, so each notification keeps its own PendingIntent
        // and extras.
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                message.messageId,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        // The sender's nickname is the title for private chats and the body prefix for group
        // chats.
        val senderName = UserRepository.findOrFetchUser(message.senderUserId).nickname
        var title = senderName
        if (message.conversationType == ConversationType.GROUP) {
            title = GroupRepository.findOrFetchGroup(message.targetId).groupName
        }
        val targetName: String
        // A null object name takes the else branch, giving the same generic text as any unlisted
        // type; text messages show their own content.
        targetName = when (message.objectName ?: "send you a new message...") {
            "RC:VcMsg", "RC:HQVCMsg" -> "send you a [Voice] message..."
            "RC:ImgMsg" -> "send you a [Photo] message..."
            "RC:TxtMsg" -> (message.content as TextMessage).content
            else -> {
                "send you a new message..."
            }
        }
        val sb = StringBuilder()
        // Example: in a group, sender "Ann" sending text "hi" gives body "Ann:hi"; in a private
        // chat the body is just "hi".
        if (message.conversationType == ConversationType.GROUP) {
            sb.append(senderName).append(":").append(targetName)
        } else {
            sb.append(targetName)
        }
        // The sender id, parsed as a number, is passed as the notification id, so every message
        // from one sender uses the same id.
        NotificationHelper.send(
            message.senderUserId.toInt(),
            NotificationContentAction(title, sb, message, resultPendingIntent)
        )
    }
}
