/*
 * Parses an HTML message body into styled text inside a child coroutine, fetching images through
 * UrlImageGetter, then posts the result to the TextView's message queue to set it.
 */
package com.tb.live.adapter

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tb.live.im.message.HtmlMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.handleHtmlMessage(textView: TextView, htmlMessage: HtmlMessage) {
    val spanned = async {
        HtmlCompat.fromHtml(
            htmlMessage.content,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            UrlImageGetter(0),
            null
        )
    }.await()
    textView.post(SetTextRunnable(textView, spanned, 0))
}
