/*
 * Text watcher shared by three screens that enables, shows or fades a button as the user types.
 * Kind picks both the screen and the rule, and the stored MVVMActivity is cast to that screen's
 * class, so kind and activity must match or afterTextChanged throws ClassCastException. Only
 * afterTextChanged does any work.
 */
package com.tb.live.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tb.live.databinding.ActivityResetPasswordBinding;
import com.tb.live.databinding.ActivityShareDetailBinding;
import com.tb.live.databinding.ActivityUpdatePhoneNumberBinding;

public final class InputLengthWatcher implements TextWatcher {
    public final int kind;
    public final MVVMActivity activity;

    public InputLengthWatcher(MVVMActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {
        MVVMActivity mVVMActivity = this.activity;
        switch (this.kind) {
            case 0:
                // A null Editable counts as length 0.
                int i = 0;
                if (editable != null) {
                    i = editable.length();
                }
                // Reset needs at least 6 characters. With 5 the button is disabled at 30% alpha,
                // and with 6 it is enabled at full opacity.
                boolean z = i >= 6;
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) mVVMActivity;
                ((ActivityResetPasswordBinding) resetPasswordActivity.getBinding()).tvReset.setEnabled(z);
                ((ActivityResetPasswordBinding) resetPasswordActivity.getBinding()).tvReset.setAlpha(z ? 1.0f : 0.3f);
                return;
            case 1:
                ((ActivityShareDetailBinding) ((ShareDetailActivity) mVVMActivity).getBinding()).sendComment.setAlpha((editable == null || editable.length() == 0) ? 0.0f : 1.0f);
                return;
            default:
                int length = editable != null ? editable.length() : 0;
                ((ActivityUpdatePhoneNumberBinding) ((UpdatePhoneNumberActivity) mVVMActivity).getBinding()).tvSure.setAlpha(length >= 6 ? 1.0f : 0.4f);
                return;
        }
    }

    /**
     * No-op for every kind, present only to satisfy TextWatcher.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }
}
