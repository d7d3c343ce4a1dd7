/*
 * Shows media images from a mutable list, loading each item's file into its view. A click passes
 * the adapter, the bound position and the item to ShareClickListener with action 2.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.bean.MediaBean
import com.tb.live.databinding.AdapterImageBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ActivityCallback

class MediaAdapter(
    val lists: ArrayList<MediaBean>,
    val clickCallback: ActivityCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before the first holder is created throws, since it is
     * lateinit.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ImageViewHolder
        val adapter = holder.owner
        val item = adapter.lists[position]
        holder.binding.image.load(item.file)
        // The position is captured at bind time, and the listener is replaced each time the row is
        // bound.
        holder.binding.image.setSafeClick(ShareClickListener(adapter, position, item, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ImageViewHolder(this, binding)
    }
}
