/*
 * Holds the binding for one call-record row, plus references to its adapter and parent. The public
 * constructor inflates the row from the parent's context without attaching it, so RecyclerView
 * does the attaching.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemRecordAdapterV2Binding

class CallRecordViewHolder private constructor(
    val adapter: CallRecordAdapter,
    val parent: ViewGroup,
    val binding: ItemRecordAdapterV2Binding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(adapter: CallRecordAdapter, parent: ViewGroup) : this(
        adapter,
        parent,
        ItemRecordAdapterV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
