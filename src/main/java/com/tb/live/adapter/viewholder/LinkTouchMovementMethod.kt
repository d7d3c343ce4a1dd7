/*
 * Routes taps on spans in message text. A URLSpan opens an in-app web view for portal hosts and an
 * external ACTION_VIEW intent for any other URL. An ImageSpan with a source opens
 * ImageOrLevelDialog. The touch point is mapped to a character offset, and only the first span
 * found there is used. ACTION_DOWN on a link highlights it through Selection, ACTION_UP opens it,
 * and unhandled touches fall back to LinkMovementMethod.
 */
package com.tb.live.adapter.viewholder

import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import android.app.Activity
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.ui.activity.ActivityNavigator

/**
 * 处理可点击 Span 与图片 Span 的点击
 */
class LinkTouchMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()
            // Moves the touch point into layout coordinates by subtracting padding and adding
            // scroll; for example, x 120 with left padding 16 and scrollX 0 gives 104.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Passing the same start and end returns the spans that cover that offset.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                val link: ClickableSpan = links[0]
                // A ClickableSpan that is not a URLSpan is consumed on ACTION_UP without its
                // onClick being called.
                if (action == MotionEvent.ACTION_UP) {
                    // 这里处理这个链接的点击事件
                    if (link is URLSpan) {
                        val url = link.url
                        if (isPortalUrl(url)) {
                            ActivityNavigator.launchWebView(widget.context, link.url)
                        } else {
                            // 没有可处理该链接的应用时忽略异常
                            runCatching {
                                widget.context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(link.url)
                                    )
                                )
                            }
                        }
                    }
                } else {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(link),
                        buffer.getSpanEnd(link)
                    )
                }
                return true // 事件已处理，返回 true
            } else {
                val images: Array<ImageSpan> = buffer.getSpans(off, off, ImageSpan::class.java)
                if (images.isNotEmpty()) {
                    val source: String? = images[0].source
                    if (source != null) {
                        ImageOrLevelDialog(widget.context as Activity, source).show()
                    }
                    return true // 事件已处理，返回 true
                } else {
                    // A touch on plain text clears any link highlight left from an earlier
                    // ACTION_DOWN, then goes to the default handling.
                    Selection.removeSelection(buffer)
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Accepts only http or https URLs whose lowercased host is the portal domain or one of its
     * subdomains. Unparsable input, a missing scheme or host, or for example an ftp URL gives
     * false.
     */
    private fun isPortalUrl(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        return host == "portal.example" || host.endsWith(".portal.example")
    }
}
