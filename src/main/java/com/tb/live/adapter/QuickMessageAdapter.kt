/*
 * Lists quick messages through ListAdapter, diffed by QuickMessageDiffCallback, and reports taps
 * to the constructor callback. Tapping the edit control reports MODE_EDIT and tapping the text
 * reports MODE_SEND, both with the bound message.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdpaterQuickMsgBinding
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.getLogger

class QuickMessageAdapter(
    val callback: (QuickMode, QuickMessage) -> Unit
) : ListAdapter<QuickMessage, RecyclerView.ViewHolder>(QuickMessageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdpaterQuickMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickMsgViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as QuickMsgViewHolder) {
            val item = adapter.getItem(position)
            getLogger(holder).e("快捷消息 --> $item")
            binding.run {
                // Listeners are recreated on every bind so a recycled row reports the message it
                // now shows rather than an earlier one.
                quickEdit.setSafeClick(QuickMessageClickListener(adapter, item, 0));
                quickContent.setSafeClick(QuickMessageClickListener(adapter, item, 1));
                // isInvisible keeps the edit control's space in the layout for default messages,
                // so the text does not shift.
                quickEdit.isInvisible = item.isDefaultMessage
                quickContent.text = item.messageText
            }
        }
    }

}
