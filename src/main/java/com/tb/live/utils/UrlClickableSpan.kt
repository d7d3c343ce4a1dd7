/*
 * Makes a stretch of text a link drawn in a fixed blue without underline; tapping it passes its
 * Uri and the tapped view's context to SchemeRouter.router.
 */
package com.tb.live.utils

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UrlClickableSpan(val uri: Uri) : ClickableSpan() {

    override fun onClick(widget: View) {
        SchemeRouter.router(widget.context, uri)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#05aefc")
        ds.isUnderlineText = false
    }

}
