/*
 * Keeps its HomeFilterAdapter and binding. On construction it attaches a ClickHandler, built from
 * the adapter and this holder, to the whole row via setSafeClick.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import app.task.holder.ClickHandler
import com.tb.live.databinding.AdapterHomeFilterBinding
import com.tb.live.ext.setSafeClick

class HomeFilterViewHolder(val adapter: HomeFilterAdapter, val binding: AdapterHomeFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        val clicks = binding.root
        val value = ClickHandler(5, adapter, this)
        setSafeClick(clicks, value)
    }
}
