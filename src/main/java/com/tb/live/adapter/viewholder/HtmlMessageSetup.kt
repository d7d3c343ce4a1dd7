/*
 * Parses an HTML string into styled text in a child coroutine of the receiver scope and suspends
 * until parsing finishes. It then posts a SetTextRunnable that sets the result on the TextView
 * from the view's message queue.
 */
package com.tb.live.adapter.viewholder

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tb.live.adapter.SetTextRunnable
import com.tb.live.adapter.UrlImageGetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * CoroutineScope 扩展：在 async{} 中执行 HTML 标签转换（HtmlCompat.fromHtml），
 * 将结果交给 TextView post 显示。
 */
suspend fun CoroutineScope.setupContent(tv: TextView, content: String) {
    val deferred = async {
        HtmlCompat.fromHtml(
            content,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            UrlImageGetter(1),
            null
        )
    }.await()
    tv.post(SetTextRunnable(tv, deferred, 1))
}
