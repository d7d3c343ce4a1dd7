/*
 * Holds the Gif row binding and its GifAdapter. At construction it attaches a ClickHandler, built
 * from this holder and the adapter, to the whole row through setSafeClick.
 */
package com.tb.live.adapter

import androidx.recyclerview.widget.RecyclerView
import app.task.holder.ClickHandler
import com.tb.live.databinding.AdapterGifBinding
import com.tb.live.ext.setSafeClick

internal class GifViewHolder(
    val adapter: GifAdapter,
    val binding: AdapterGifBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val clicks = binding.root
        val value = ClickHandler(4, this, adapter)
        setSafeClick(clicks, value)
    }
}
