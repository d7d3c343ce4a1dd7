/*
 * Lists Gif items, each row loading its cover with Coil and showing its name. Each holder carries
 * a reference to this adapter, binding reads the item through it, and rows are diffed by
 * GifDiffCallback.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.databinding.AdapterGifBinding
import com.tb.live.bean.Gif
import com.tb.live.dialog.GifSelectListener

class GifAdapter(val listener: GifSelectListener) : ListAdapter<Gif, RecyclerView.ViewHolder>(GifDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns GifViewHolder.
        val gifHolder = holder as GifViewHolder
        val adapter = gifHolder.adapter
        val data = adapter.getItem(position)
        val binding = gifHolder.binding
        binding.gifCover.load(data.cover)
        binding.gifName.setText(data.gifName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = AdapterGifBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return GifViewHolder(this, inflate)
    }

}
