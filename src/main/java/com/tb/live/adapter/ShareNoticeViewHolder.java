/*
 * Holds one row's AdapterShareNoticeBinding for a ShareNoticeAdapter and hands the binding root to
 * RecyclerView as the item view. It adds no listeners of its own; it only keeps the adapter and
 * binding for whatever code binds the row.
 */
package com.tb.live.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tb.live.databinding.AdapterShareNoticeBinding;

public final class ShareNoticeViewHolder extends RecyclerView.ViewHolder {

    public final ShareNoticeAdapter adapter;
    @NonNull
    public final AdapterShareNoticeBinding binding;

    public ShareNoticeViewHolder(ShareNoticeAdapter adapter, @NonNull AdapterShareNoticeBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
