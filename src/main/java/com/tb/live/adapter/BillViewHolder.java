/*
 * Holds one ItemBillAdapterBinding row for BillAdapter and hands the binding's root view to the
 * superclass. Clicks on that root go to a SharedClickListener built with the value 1, this holder
 * and the adapter.
 */
package com.tb.live.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.ItemBillAdapterBinding;

public final class BillViewHolder extends RecyclerView.ViewHolder {
    public final BillAdapter adapter;

    public final ItemBillAdapterBinding binding;

    public BillViewHolder(BillAdapter adapter, ItemBillAdapterBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new com.google.android.material.snackbar.SharedClickListener(1, this, adapter));
    }
}
