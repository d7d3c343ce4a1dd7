/*
 * Keeps a row's AdapterMediaV2Binding together with its MediaAdapter2. The public constructor
 * inflates the binding without attaching it, and the private one only stores both.
 */
package com.tb.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.databinding.AdapterMediaV2Binding

class MediaViewHolder private constructor(
    val owner: MediaAdapter2,
    val binding: AdapterMediaV2Binding
) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(owner: MediaAdapter2, parent: ViewGroup) : this(
        owner,
        AdapterMediaV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
