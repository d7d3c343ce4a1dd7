/*
 * Binds one photo cell for a PhotoAdapter and routes taps on its add and delete views to the
 * adapter's clickListener, passing this holder.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemPhotoAdapterBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final ItemPhotoAdapterBinding binding;

    /**
     * The adapter is not stored: only its clickListener is read on each tap. A listener set later
     * therefore still applies, and a null listener drops the tap. The holder is passed so that its
     * position can be read from it.
     */
    public PhotoViewHolder(PhotoAdapter adapter, @NonNull ItemPhotoAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.itemPhotoAdapterAdd.setOnClickListener(view -> {
            int position = PhotoViewHolder.this.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            adapter.getOnItemClick().invoke(position, adapter.getPhotos().get(position));
        });
        binding.itemPhotoAdapterDelete.setOnClickListener(v -> {
            int position = PhotoViewHolder.this.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            adapter.getOnDelete().invoke(position);
        });
    }
}
