/*
 * The IM conversations of the signed-in user: look-up, listing, pinning, removal, notification
 * level and blacklist status, each turned into a suspend call over the IM client's callbacks.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the IM client's callback calls as suspend functions. Each function suspends in
 * suspendCancellableCoroutine and gives the continuation to a callback object built with the
 * request's type and target id, and that object resumes the caller. isNotificationMuted is the
 * only member that builds on another: it reads the level from getNotificationLevel and turns it
 * into a yes or no.
 */
object ConversationRepository {

    suspend fun getConversation(type: Conversation.ConversationType, targetId: String): Conversation? =
        suspendCancellableCoroutine {
            RongIMClient.getInstance().getConversation(type, targetId, FetchConversationCallback(type, targetId, it))
        }

    /** All conversations of these types, newest first. */
    suspend fun fetchAllConversations(types: Array<out Conversation.ConversationType>): List<Conversation> =
        suspendCancellableCoroutine {
            // The count is Int.MAX_VALUE, so this one call asks for every conversation of the
            // given types, with no further paging. The types array is spread as the trailing
            // varargs.
            RongIMClient.getInstance().getConversationListByPage(
                FetchConversationsCallback(types, 0L, it), 0L, Int.MAX_VALUE, *types
            )
        }

    /**
     * A single type is wrapped in a one-element array and goes through the same listing call.
     */
    suspend fun fetchAllConversations(type: Conversation.ConversationType): List<Conversation> =
        fetchAllConversations(arrayOf(type))

    suspend fun setConversationToTop(type: Conversation.ConversationType, targetId: String, top: Boolean): Boolean =
        suspendCancellableCoroutine {
            RongIMClient.getInstance().setConversationToTop(type, targetId, top, true, SetConversationTopCallback(type, targetId, it))
        }

    suspend fun removeConversation(type: Conversation.ConversationType, targetId: String): Boolean =
        suspendCancellableCoroutine {
            RongIMClient.getInstance().removeConversation(type, targetId, RemoveConversationCallback(type, targetId, it))
        }

    suspend fun getNotificationLevel(type: Conversation.ConversationType, targetId: String): IRongCoreEnum.PushNotificationLevel? =
        suspendCancellableCoroutine {
            RongCoreClient.getInstance().getConversationNotificationLevel(type, targetId, GetConversationNotificationCallback(type, targetId, it))
        }

    /** Whether the private conversation with this user has notifications turned down. */
    suspend fun isNotificationMuted(targetId: String): Boolean =
        getNotificationLevel(Conversation.ConversationType.PRIVATE, targetId).let {
            // A null level counts as not muted. Only levels other than default and all-message
            // count as muted, so the default level gives false.
            it != null && it != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT &&
                it != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE
        }

    suspend fun isUserBlacklisted(userId: String): Boolean =
        suspendCancellableCoroutine {
            // The user id is passed to both the client call and the callback, which resumes with
            // the blacklist answer as a Boolean.
            RongIMClient.getInstance().getBlacklistStatus(userId, BlacklistCheckCallback(userId, it))
        }
}
