/*
 * Abstract holder that only passes the item view to RecyclerView; subclasses add their own views
 * and behaviour.
 */
package com.tb.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
