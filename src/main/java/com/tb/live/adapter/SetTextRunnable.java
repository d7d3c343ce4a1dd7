/*
 * Wraps a TextView and a Spanned text in a Runnable so that setting the text can be deferred or
 * posted to a queue. Running it sets the held text on the held view for every mode value.
 */
package com.tb.live.adapter;

import android.text.Spanned;
import android.widget.TextView;

public final class SetTextRunnable implements Runnable {
    public final int mode;
    public final TextView textView;
    public final Spanned spannedText;

    public SetTextRunnable(TextView textView, Spanned spannedText, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.spannedText = spannedText;
    }

    /**
     * Must run on the thread that owns the view, because Android views may only be changed from
     * the UI thread.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                TextView textView = this.textView;
                textView.setText(spannedText);
            } break;
            default: {
                TextView textView2 = this.textView;
                textView2.setText(spannedText);
            } break;
        }
    }
}
