/*
 * Binds one tag row for a LanguageTagAdapter and forwards taps on the whole row to the adapter's
 * mOnTagClickListen.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterTagBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final LanguageTagAdapter owner;

    @NonNull
    public final AdapterTagBinding binding;

    public TagViewHolder(LanguageTagAdapter owner, @NonNull AdapterTagBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        //绑定View.OnClickListener
        this.binding.getRoot().setOnClickListener(v -> {
            // The position is taken at tap time and may be RecyclerView.NO_POSITION (-1) while
            // the item is being removed or re-laid out; such taps are dropped.
            int position = getAdapterPosition();
            if (position >= 0 && position < owner.getDatas().size()) {
                owner.getSelectCallback().invoke(position, owner.getDatas().get(position));
            }
        });
    }
}
