/*
 * Shows a caller-owned ArrayList as checkable tag rows, copying each entry's name and isChecked
 * onto the row's root view. The list is read directly with no diffing, so whoever changes it must
 * call the adapter's notify methods.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.StringBean
import com.tb.live.databinding.AdapterTagBinding

class TagListAdapter(val datas: ArrayList<Any>, val listener: ((Any?, Any?) -> Any?)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adapterTagBinding = AdapterTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ChoiceTagViewHolder(this, adapterTagBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders: ChoiceTagViewHolder = holder as ChoiceTagViewHolder
        // Every entry must be a StringBean; any other object throws ClassCastException here at
        // bind time.
        holders.binding.root.text = (datas[position] as StringBean).name
        holders.binding.root.isChecked = (datas[position] as StringBean).isChecked
    }

}
