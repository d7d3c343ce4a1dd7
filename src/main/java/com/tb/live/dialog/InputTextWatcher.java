/*
 * A TextWatcher whose kind decides which host type target holds and which hooks act. With kind 0
 * the target is a MultiTypeDialog, and each text change enables its confirm button only at exactly
 * four characters. With any other kind the target is a ShareFragment, and after each edit the text
 * is stored on it and a delayed share is requested. The before-hook and the remaining hook for
 * each kind are empty, so only these two paths have any effect.
 */
package com.tb.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tb.live.databinding.DialogBindAgencyCodeBinding;
import com.tb.live.ui.fragment.ShareFragment;

/**
 * 输入框 {@link TextWatcher} 分发器：
 * 按 {@code kind} 区分使用位置（MultiTypeDialog / ShareFragment）。
 */
public final class InputTextWatcher implements TextWatcher {

    /**
     * Kept as a generic listener type and cast where used, so it must really be a MultiTypeDialog
     * for kind 0 and a ShareFragment otherwise, or the cast throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public InputTextWatcher(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0: onTextBefore(s, start, count, after); break;
            default: break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0:
                onTextChangedEvent(s, start, count, after);
                break;
            default:
                onTextChangedAlt(s, start, count, after);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: onTextEdited(s); break;
            default:
                // A null Editable is passed on as null rather than an empty string.
                String text = s != null ? s.toString() : null;
                ShareFragment share = (ShareFragment) target;
                share.setShareText(text);
                share.showShareDelayed();
                break;
        }
    }

    private void onTextBefore(CharSequence s, int start, int count, int after) {
    }

    private void onTextChangedEvent(CharSequence s, int start, int count, int after) {
        // A null sequence counts as not four long: null or "123" disables the button, "1234"
        // enables it, "12345" disables it again.
        Boolean enabled = Boolean.valueOf(s != null && s.length() == 4);
        ((DialogBindAgencyCodeBinding) ((MultiTypeDialog) target).getBinding()).confirm.setEnabled(enabled.booleanValue());
    }

    private void onTextChangedAlt(CharSequence s, int start, int count, int after) {
    }

    private void onTextEdited(Editable s) {
    }
}
