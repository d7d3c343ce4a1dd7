/*
 * Lists quick-reply texts as tappable rows and hands the tapped text to the listener. The row
 * count comes straight from items, so after assigning a new list the caller has to notify the
 * adapter before the rows redraw.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdapterQuickImBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.FeedBackItemListener

class QuickImAdapter(
    val listener: FeedBackItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty by default, so no rows show until a list is assigned.
     */
    var items: List<CharSequence> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterQuickImBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuickImViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quickHolder = holder as QuickImViewHolder
        val binding = quickHolder.binding
        val adapter = quickHolder.adapter
        binding.tvQuick.text = adapter.items[position]
        // The text handed over is looked up in items using the position captured at bind time.
        binding.root.setSafeClick {
            adapter.listener.invoke(adapter.items[position])
        }
    }
}
