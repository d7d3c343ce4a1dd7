/*
 * Holds one ItemUserAdapterBinding row for a UserListAdapter, handing the binding root to
 * RecyclerView as the item view; it sets up no listeners itself.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemUserAdapterBinding;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final UserListAdapter adapter;

    @NonNull
    public final ItemUserAdapterBinding binding;

    public UserViewHolder(UserListAdapter adapter, @NonNull ItemUserAdapterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;

    }
}
