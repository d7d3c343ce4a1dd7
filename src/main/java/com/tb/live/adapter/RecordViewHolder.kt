/*
 * Holds one inflated record row together with its owning adapter and parent. This lets binding
 * code reach the adapter's callbacks and flag, and get a Context from the parent.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tb.live.databinding.ItemRecordAdapterV2Binding

class RecordViewHolder(
    val adapter: RecordAdapter,
    val parent: ViewGroup,
    val binding: ItemRecordAdapterV2Binding = ItemRecordAdapterV2Binding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root)
