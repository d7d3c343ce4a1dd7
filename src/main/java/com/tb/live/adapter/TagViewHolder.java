/*
 * Binds one tag row for an ItemListAdapter and forwards taps on the whole row to the adapter's
 * mOnTagClickListen.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterTagBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;

    @NonNull
    public final AdapterTagBinding binding;

    public TagViewHolder(ItemListAdapter adapter, @NonNull AdapterTagBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        //绑定View.OnClickListener
        this.binding.getRoot().setOnClickListener(v -> {
            if (adapter.mOnTagClickListen != null) {
                // The position is taken at tap time and may be RecyclerView.NO_POSITION (-1) while
                // the item is being removed or re-laid out.
                adapter.mOnTagClickListen.onClick(v, binding.getRoot(), getAdapterPosition());
            }
        });
    }
}
