/*
 * Holds one ItemNewRankBinding row for a RankUserAdapter, giving the binding root to RecyclerView as
 * the item view and keeping the adapter reference.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemNewRankBinding;

public final class RankViewHolder extends RecyclerView.ViewHolder {

    public final RankUserAdapter adapter;

    @NonNull
    public final ItemNewRankBinding binding;

    public RankViewHolder(RankUserAdapter adapter, @NonNull ItemNewRankBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
