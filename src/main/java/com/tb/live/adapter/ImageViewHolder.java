/*
 * Holds one row's AdapterImageBinding for a MediaAdapter list. It passes the binding root to
 * RecyclerView as the item view and keeps the owning adapter reachable from the row.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterImageBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter owner;
    @NonNull
    public final AdapterImageBinding binding;

    public ImageViewHolder(MediaAdapter owner, @NonNull AdapterImageBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
