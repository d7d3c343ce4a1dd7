/*
 * Holds one ItemChooseCountryBinding row for CountryAdapter and hands the binding's root view to
 * the superclass. Clicks on that root go to a SharedClickListener built with the value 2, this
 * holder and the adapter.
 */
package com.tb.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemChooseCountryBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final CountryAdapter adapter;

    public final ItemChooseCountryBinding binding;

    public CountryViewHolder(CountryAdapter adapter, ItemChooseCountryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new com.google.android.material.snackbar.SharedClickListener(2, this, adapter));
    }
}
