/*
 * Routes received IM messages. Online messages are first handled by content type and then, for
 * private and group conversations only, handed to MessageHandler for an in-app event or a system
 * notification. Other received messages and expansion changes are launched in the dispatcher's own
 * IO scope and run through DispatchBlock and ExpansionChangeBlock. eventFlow and notificationFlow
 * are the shared outputs other code can collect.
 */
package com.tb.live.im

import com.tb.live.dialog.IndexedSupplier
import com.tb.live.ext.launchSafely
import com.tb.live.repo.DownloadMediaCallback
import com.tb.live.utils.getLogger
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.HQVoiceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

class MessageDispatcher {
    val logger = getLogger(this)
    /**
     * The SupervisorJob keeps one failing launch from cancelling the scope and the dispatches
     * still running in it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Built with no replay and no buffer, so emit suspends until every current collector has taken
     * the value, and a value emitted with no collectors is lost.
     */
    val eventFlow = MutableSharedFlow<Message>()
    val notificationFlow = MutableSharedFlow<Message>()
    private val messageHandler = MessageHandler()
    val pushHandler = CallNotificationHandler()
    val lazyDialog: Lazy<Long> = lazy { IndexedSupplier(7)() as Long }

    suspend fun dispatcherOnlineMessage(message: Message) {
        logger.i("Dispatcher online message: ${message.targetId} - ${message.objectName} - ${message.content.searchableWord}")
        // Content handling finishes before the notification step below, so a group notification's
        // repository work completes first.
        when (val content = message.content) {
            is GroupNotificationMessage -> messageHandler.handleGroupNotificationMessage(
                message,
                content
            )

            is HQVoiceMessage -> {
                // The download is only started here and its result goes to the callback, while the
                // notification step below still runs at once.
                RongCoreClient.getInstance().downloadMediaMessage(message, DownloadMediaCallback())
            }

            else -> {
                logger.v("Message types that do not need to be processed: ${message.objectName}")
            }
        }
        // Messages of any other conversation type get the content handling above but never a
        // notification.
        if (message.conversationType == ConversationType.PRIVATE || message.conversationType == ConversationType.GROUP) {
            messageHandler.showMessageNotification(message)
        }
    }

    /** Handles one received message (online or from the offline sync) in this dispatcher's scope. */
    fun dispatcher(message: Message, isOffline: Boolean) {
        scope.launchSafely { dispatchMessage(isOffline, message) }
    }

    /**
     * Runs in the caller's coroutine and suspends until the block finishes, unlike dispatcher,
     * which launches and returns at once.
     */
    suspend fun dispatchMessage(isOffline: Boolean, message: Message) = DispatchBlock(isOffline, this, message)()

    /** Passes a message whose expansion changed on to notificationFlow. */
    fun dispatcherExpansionChange(message: Message) {
        scope.launchSafely { ExpansionChangeBlock(this@MessageDispatcher, message)() }
    }
}
