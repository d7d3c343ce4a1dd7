/*
 * Click listener that dismisses the AlertDialog it was built with. Kind selects a branch, but each
 * branch only calls dismiss, so every kind behaves the same.
 */
package com.tb.live.ui.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
