/*
 * Holds one AdapterBlockBinding row for a BlockedUserAdapter, handing the binding root to
 * RecyclerView as the item view and keeping the adapter reachable.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterBlockBinding;

public final class BlockViewHolder extends RecyclerView.ViewHolder {

    public final BlockedUserAdapter adapter;
    @NonNull
    public final AdapterBlockBinding binding;

    public BlockViewHolder(BlockedUserAdapter adapter, @NonNull AdapterBlockBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
