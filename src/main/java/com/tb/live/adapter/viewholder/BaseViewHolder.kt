/*
 * Common parent of message row holders; each subclass fills its views from one UiMessage.
 */
package com.tb.live.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.im.UiMessage

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(message: UiMessage)
}
