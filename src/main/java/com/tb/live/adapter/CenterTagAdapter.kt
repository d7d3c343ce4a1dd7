/*
 * Shows a list of plain strings as tag rows, diffing them by string equality through
 * StringDiffCallback; each bound row displays its string and gets a fresh FragmentClickListener
 * built from this adapter and the value 2.
 */
package com.tb.live.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ui.fragment.FragmentClickListener

class CenterTagAdapter(internal val itemClickCallback: (() -> Any?)?) : ListAdapter<String, RecyclerView.ViewHolder>(
    StringDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CenterTagViewHolder(this,parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder only ever creates
        // CenterTagViewHolder instances.
        val holders = holder as CenterTagViewHolder
        val info = getItem(position)
        holders.binding.root.text = info
        holders.binding.root.setOnClickListener(FragmentClickListener(this,2))
    }
}
