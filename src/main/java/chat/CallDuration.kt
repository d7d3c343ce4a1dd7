/*
 * Shows a call-duration notice of the chat ("Call duration 01:02") in a text view; messages of
 * another kind leave the view as it is.
 */
package chat

import android.widget.TextView
import com.tb.live.ext.getCallDuration
import com.tb.live.im.UiMessage
import io.rong.message.InformationNotificationMessage

fun UiMessage.showCallDuration(textView: TextView) {
    val content = data.content as? InformationNotificationMessage ?: return
    textView.text = content.getCallDuration()
}
