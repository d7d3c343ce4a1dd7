/*
 * RecyclerView holder whose item view is itself the AppCompatCheckedTextView, kept in textView so
 * binding code can set its text and checked state without a lookup.
 */
package com.tb.live.dialog;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有 AppCompatCheckedTextView 的 ViewHolder
 */
public final class CheckedTextViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatCheckedTextView textView;

    public CheckedTextViewHolder(AppCompatCheckedTextView textView) {
        super(textView);
        this.textView = textView;
    }
}
