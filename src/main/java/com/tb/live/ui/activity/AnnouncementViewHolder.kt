/*
 * Holds an inflated announcement row together with its owning adapter, so that binding code can
 * reach the adapter's activity when it wires click listeners.
 */
package com.tb.live.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemAnnouncementBinding

class AnnouncementViewHolder private constructor(
    val adapter: AnnouncementAdapter,
    val binding: ItemAnnouncementBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(adapter: AnnouncementAdapter, group: ViewGroup) : this(
        adapter, ItemAnnouncementBinding.inflate(LayoutInflater.from(group.context), group, false)
    )
}
