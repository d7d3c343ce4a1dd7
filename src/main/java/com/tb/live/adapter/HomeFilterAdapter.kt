/*
 * Lists LevelGroupBean filters as text rows, drawing the row at selectedPosition as selected and
 * checked. Holders carry this adapter so binding can read items and the current selection.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.LevelGroupBean
import com.tb.live.databinding.AdapterHomeFilterBinding

class HomeFilterAdapter(val listener: (Int, LevelGroupBean) -> Unit) :
    ListAdapter<LevelGroupBean, RecyclerView.ViewHolder>(LevelGroupDiffCallback()) {

    /**
     * Index of the highlighted row, starting at the first row. Changing it rebinds nothing by
     * itself, so the old and new rows must be notified to redraw.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterHomeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeFilterViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterHolder = holder as HomeFilterViewHolder
        val adapter = filterHolder.adapter
        val item = adapter.getItem(position)
        val levelLock = item.isLock
        val name = item.name
        // Locked groups get a fixed marker prepended to their name; unlocked names show unchanged.
        val lockName = if (levelLock) "\uD83D\uDD12${name}" else name

        val binding = filterHolder.binding
        binding.tvWord.setText(lockName)
        // Root selection and text check state are both driven by the same comparison, so exactly
        // one row, if any, is highlighted.
        binding.root.isSelected = adapter.selectedPosition == position
        binding.tvWord.isChecked = adapter.selectedPosition == position
    }

}
