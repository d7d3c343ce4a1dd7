/*
 * Holds one AdpaterQuickMsgBinding row for a QuickMessageAdapter, handing the binding root to
 * RecyclerView as the item view and keeping the adapter reachable.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdpaterQuickMsgBinding;

public final class QuickMsgViewHolder extends RecyclerView.ViewHolder {
    public final QuickMessageAdapter adapter;

    @NonNull
    public final AdpaterQuickMsgBinding binding;

    public QuickMsgViewHolder(QuickMessageAdapter adapter, @NonNull AdpaterQuickMsgBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
