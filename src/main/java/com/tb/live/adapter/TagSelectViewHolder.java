/*
 * Binds one tag row for a SelectableListAdapter and forwards taps on the whole row to that
 * adapter's mOnTagClickListen.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterTagBinding;

public final class TagSelectViewHolder extends RecyclerView.ViewHolder {
    public final SelectableListAdapter adapter;

    @NonNull
    public final AdapterTagBinding binding;

    public TagSelectViewHolder(SelectableListAdapter adapter, @NonNull AdapterTagBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        //绑定View.OnClickListener
        this.binding.getRoot().setOnClickListener(v -> {
            if (adapter.mOnTagClickListen != null) {
                // getAdapterPosition is read when the tap happens and can be
                // RecyclerView.NO_POSITION (-1) if the item is pending removal.
                adapter.mOnTagClickListen.onClick(v, binding.getRoot(), getAdapterPosition());
            }
        });
    }
}
