/*
 * Holds one AdapterVisitorBinding row for VisitorAdapter and installs two ToggleClickListener
 * instances that share the adapter and this holder. The one on the row root is built with the
 * value 0, and the one on the profile view with the value 1.
 */
package com.tb.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterVisitorBinding;

public final class VisitorViewHolder extends RecyclerView.ViewHolder {
    public final VisitorAdapter adapter;
    public final AdapterVisitorBinding binding;

    public VisitorViewHolder(VisitorAdapter adapter, AdapterVisitorBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ToggleClickListener(adapter, this, 0));
        binding.profile.setOnClickListener(new ToggleClickListener(adapter, this, 1));
    }
}
