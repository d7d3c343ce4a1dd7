/*
 * Wraps an inflated tag binding as a RecyclerView row and keeps its adapter.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdapterCenterTagBinding

class CenterTagViewHolder(private val adapter: CenterTagAdapter,val binding: AdapterCenterTagBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates from the parent's context with attachToRoot false, because RecyclerView adds the
     * row itself.
     */
    constructor(adapter: CenterTagAdapter,parent: ViewGroup) : this(
        adapter,AdapterCenterTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )
}
