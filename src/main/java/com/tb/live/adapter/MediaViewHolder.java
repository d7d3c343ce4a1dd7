/*
 * Holds one AdapterMediaV2Binding row for a MediaAdapter, handing the binding root to RecyclerView
 * as the item view and keeping the adapter reachable.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterMediaV2Binding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    @NonNull
    public final AdapterMediaV2Binding binding;

    public MediaViewHolder(MediaAdapter adapter, @NonNull AdapterMediaV2Binding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
