/*
 * A function object that NotificationHelper can apply to a NotificationCompat.Builder. It fills in
 * the title, the body text, the tap intent, auto-cancel and the message category for one IM
 * message.
 */
package com.tb.live.im

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.tb.live.utils.TextParser
import io.rong.imlib.model.Message

class NotificationContentAction(
    private val title: String, private val context: StringBuilder,
    private val message: Message,
    private val pendingIntent: PendingIntent?
) : (NotificationCompat.Builder) -> Unit {
    override operator fun invoke(builder: NotificationCompat.Builder) {
        builder.setContentTitle(title)
        // The body is passed through TextParser together with the sender id before it is shown.
        builder.setContentText(
            TextParser.parserConsecutiveDigits(
                context.toString(),
                message.senderUserId
            )
        )
        // A null intent leaves the notification with no action when tapped.
        builder.setContentIntent(pendingIntent)
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)
        builder.setCategory(Notification.CATEGORY_MESSAGE)
    }
}
