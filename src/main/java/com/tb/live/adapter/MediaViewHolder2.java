/*
 * Holds one AdapterMediaV2Binding row for MediaAdapter3 and hands the binding's root view to the
 * superclass. It keeps both references and installs no click listener itself.
 */
package com.tb.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterMediaV2Binding;

public final class MediaViewHolder2 extends RecyclerView.ViewHolder {

    public final MediaAdapter3 adapter;

    public final AdapterMediaV2Binding binding;

    public MediaViewHolder2(MediaAdapter3 adapter, AdapterMediaV2Binding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
