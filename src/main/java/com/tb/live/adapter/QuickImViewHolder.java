/*
 * Holds one AdapterQuickImBinding row for a QuickImAdapter, handing the binding root to
 * RecyclerView as the item view and keeping the adapter reachable.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterQuickImBinding;

public final class QuickImViewHolder extends RecyclerView.ViewHolder {
    public final QuickImAdapter adapter;

    @NonNull
    public final AdapterQuickImBinding binding;

    public QuickImViewHolder(QuickImAdapter adapter, @NonNull AdapterQuickImBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
