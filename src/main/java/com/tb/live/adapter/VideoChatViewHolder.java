/*
 * Holds one ItemVideoChatAdapterBinding row for a VideoChatAdapter, handing the binding root to
 * RecyclerView as the item view and keeping the adapter reachable.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemVideoChatAdapterBinding;

public final class VideoChatViewHolder extends RecyclerView.ViewHolder {

    public final VideoChatAdapter adapter;

    @NonNull
    public final ItemVideoChatAdapterBinding binding;

    public VideoChatViewHolder(VideoChatAdapter adapter, @NonNull ItemVideoChatAdapterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

    }


}
