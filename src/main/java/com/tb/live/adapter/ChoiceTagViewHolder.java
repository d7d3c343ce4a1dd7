/*
 * Holds one AdapterTagBinding row for TagListAdapter and hands the binding's root view to the
 * superclass. Clicks on that root go to a SharedClickListener built with the value 7, this holder
 * and the adapter.
 */
package com.tb.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterTagBinding;

public final class ChoiceTagViewHolder extends RecyclerView.ViewHolder {
    public final TagListAdapter adapter;
    public final AdapterTagBinding binding;

    public ChoiceTagViewHolder(TagListAdapter adapter, AdapterTagBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new com.google.android.material.snackbar.SharedClickListener(7, this, adapter));
    }
}
