/*
 * Shows a fixed list of language tags as checkable views. Each view is bound with its bean's name
 * and checked flag.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.LanguageBean
import com.tb.live.databinding.AdapterTagBinding

class LanguageTagAdapter(
    val datas: List<LanguageBean>,
    val selectCallback: (Any?, Any?) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TagViewHolder
        // onCreateViewHolder hands this adapter to each TagViewHolder, so the owner's datas is
        // this same list.
        holder.binding.root.text = holder.owner.datas[position].name
        // The checked state is written on every bind, so a recycled view never keeps the previous
        // row's state.
        holder.binding.root.isChecked = holder.owner.datas[position].isChecked

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(this, binding)
    }
}
