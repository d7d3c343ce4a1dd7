/*
 * Wraps an inflated admin row binding. The public constructor inflates it against the parent
 * without attaching it, so RecyclerView can add the view itself.
 */
package com.tb.live.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.ItemGroupProfileAdminBinding

class AdminViewHolder private constructor(
    val binding: ItemGroupProfileAdminBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(group: ViewGroup) : this(
        ItemGroupProfileAdminBinding.inflate(LayoutInflater.from(group.context), group, false)
    )
}
